/*
 * Shows the image for the network in "network_type", loads a banner and an interstitial ad, and
 * forwards "network_type" to CongratulationsActivity when Next is clicked, closing itself. The
 * interstitial is shown from its own onAdLoaded callback. The destroy flag, set in onDestroy,
 * stops a load that finishes after the screen is gone from showing an ad. onCreate must call
 * InitializeIntertial before loadInterstitial, because mInterstitial is null until then.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shown after the hacking text. Its button passes "network_type" on to CongratulationsActivity
 * and closes this screen.
 */
public class WarningActivity extends Activity {

	private InterstitialAd mInterstitial;
	/**
	 * Becomes true only in onDestroy; the interstitial listener reads it before showing an ad.
	 */
	boolean destroy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_warning_activity);

		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		// A missing extra reaches getSquareImage as null.
		ivTop.setImageResource(Utils
				.getSquareImage((NetworkType) getIntent().getSerializableExtra(
						"network_type")));

		findViewById(R.id.btnNext).setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(WarningActivity.this,
						CongratulationsActivity.class);
				// Only "network_type" is forwarded, so CongratulationsActivity gets no
				// "network_name" (HackerTest expects null).
				i.putExtra("network_type", getIntent()
						.getSerializableExtra("network_type"));
				startActivity(i);
				// Finishing means Back from Congratulations does not return to this screen.
				finish();
			}
		});
		loadAdd();
		// The listener must be set before loadInterstitial, or its onAdLoaded would not be heard.
		InitializeIntertial();
		loadInterstitial();
	}

	public void loadAdd() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		// ToastAdListener gets the view so that its onAdLoaded can make the banner visible, as
		// MainMenuTest checks.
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
				// A load that completes after onDestroy is dropped here.
				if (!destroy) {
					showInterstitial();
				}
			}
		});

	}

	public void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		mInterstitial.loadAd(adRequest);
	}

	public void showInterstitial() {
		// The isLoaded check keeps show from being called when no ad is ready.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroy = true;
	}

}
