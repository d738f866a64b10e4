/*
 * Asks a yes/no question with two radio buttons and keeps Next disabled until either one is
 * checked. Next opens LoadingActivity with the incoming network type and name, then finishes. The
 * selected answer is not read or passed on. Banner and interstitial ads load on creation, and the
 * interstitial shows when loaded unless the destroy flag is set.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MarriedActivity extends Activity implements OnClickListener,
		OnCheckedChangeListener {

	RadioButton rbYes, rbNo;
	Button btnNext;
	RadioGroup rg;
	TextView tvHeading;
	Random random;
	int count = 0;
	private InterstitialAd mInterstitial;
	boolean destroy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_married);

		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils
				.getSquareImage((NetworkType) getIntent().getSerializableExtra(
						"network_type")));

		rg = (RadioGroup) findViewById(R.id.rgGroup);
		rbYes = (RadioButton) findViewById(R.id.rbYes);
		rbNo = (RadioButton) findViewById(R.id.rbNo);
		btnNext = (Button) findViewById(R.id.btnNext);
		tvHeading = (TextView) findViewById(R.id.tvHeading);
		// Next starts out disabled, and onCheckedChanged is the only thing that enables it.
		btnNext.setEnabled(false);
		rg.setOnCheckedChangeListener(this);
		btnNext.setOnClickListener(this);
		loadAdd();
		InitializeIntertial();
		// InitializeIntertial must come before loadInterstitial, which uses mInterstitial.
		loadInterstitial();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// checkedId is ignored, so any selection enables Next. Nothing disables it again once
		// enabled.
		btnNext.setEnabled(true);
	}

	@Override
	public void onClick(View v) {

		// The listener is attached only to btnNext, so no id check is needed here.
		Intent i = new Intent(MarriedActivity.this, LoadingActivity.class);
		i.putExtra("network_type", getIntent()
				.getSerializableExtra("network_type"));
		// Both extras are forwarded as received, and the radio choice is not added.
		i.putExtra("network_name", getIntent().getStringExtra("network_name"));
		startActivity(i);
		// Finishing keeps this question out of the back stack.
		finish();

	}

	public void loadAdd() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this, mAdView));

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		// Load ads into Banner Ads
		mAdView.loadAd(adRequest);
	}

	public void InitializeIntertial() {
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(
				R.string.intertial_ad_unit_id));
		mInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				// The callback can fire after destruction, and the flag blocks showing the ad
				// then.
				if (!destroy) {
					showInterstitial();
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

	}

	public void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		mInterstitial.loadAd(adRequest);
	}

	public void showInterstitial() {
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Set here and read by the interstitial listener.
		destroy = true;
	}
}
