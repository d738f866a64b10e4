/*
 * Shows one yes/no question and, once an answer is chosen, moves on to MarriedActivity. The Next
 * button starts disabled and is enabled by onCheckedChanged, so onClick can only run after a pick.
 * onClick forwards the network_type extra and the network name extra, then finishes this screen so
 * Back skips it. A banner ad and an interstitial ad load in onCreate, and destroy, set in
 * onDestroy, stops the interstitial from showing once the screen is gone.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class GenderActivity extends Activity implements View.OnClickListener ,RadioGroup.OnCheckedChangeListener
{

	RadioGroup rg;
	RadioButton rbYes,rbNo;
	Button btnNext;
	TextView tvHeading; 
	Random random;
	int count=0;
	boolean destroy = false;
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gender);
		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils.getSquareImage((SelectNetworkActivity.NetworkType) getIntent()
				.getSerializableExtra("network_type")));

		rg = (RadioGroup) findViewById(R.id.rgGroup);
		rbYes = (RadioButton) findViewById(R.id.rbYes);
		rbNo = (RadioButton) findViewById(R.id.rbNo);
		btnNext = (Button) findViewById(R.id.btnNext);
		tvHeading = (TextView) findViewById(R.id.tvHeading);
		btnNext.setEnabled(false);
		rg.setOnCheckedChangeListener(this);
		btnNext.setOnClickListener(this);
		loadAdd();
		InitializeIntertial();
		loadInterstitial();
	}



	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		btnNext.setEnabled(true);
	}

	@Override
	public void onClick(View v) {

		Intent i = new Intent(this,MarriedActivity.class);
		// Both extras are passed along unchanged, because later screens read network_type for
		// their image and HackerActivity reads the name.
		i.putExtra("network_type", getIntent().getSerializableExtra("network_type"));
		i.putExtra(HackerActivity.KEY_NETWORK_NAME, getIntent().getStringExtra(HackerActivity.KEY_NETWORK_NAME));
		startActivity(i);
		finish();
	}

	public void loadAdd()
	{

		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this, mAdView));
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		mAdView.loadAd(adRequest);
	}

	/**
	 * This has to run before loadInterstitial, since the ad object and its show-on-load listener
	 * are created here.
	 */
	public void InitializeIntertial()
	{
		mInterstitial = new InterstitialAd(this);

		mInterstitial.setAdUnitId(getResources().getString(
				R.string.intertial_ad_unit_id));

		mInterstitial.setAdListener(new AdListener()
		{

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if(!destroy)
					showInterstitial();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) { 
				super.onAdFailedToLoad(errorCode); 
			}

		});
	}

	public void loadInterstitial() 
	{

		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		mInterstitial.loadAd(adRequest);
	}

	/**
	 * Calling this before the ad is ready does nothing, so the show relies on the onAdLoaded
	 * callback.
	 */
	public void showInterstitial()
	{
		if (mInterstitial.isLoaded())
		{
			mInterstitial.show();
		}

	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroy=true;
	}
}
