/*
 * Shows the selected network's logo with a Try again button that only finishes this activity,
 * returning to whatever is beneath it on the back stack. Banner and interstitial ads load on
 * creation, and the interstitial is shown as soon as it loads unless the activity has been
 * destroyed.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class OOpsActivity extends Activity {

	private InterstitialAd mInterstitial;
	boolean destroy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_oops_activty);

		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils
				.getSquareImage((NetworkType) getIntent().getSerializableExtra(
						"network_type")));

		// No intent is built. Closing this screen is the whole retry action.
		findViewById(R.id.btnTryAgain).setOnClickListener(
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
		loadAdd();
		InitializeIntertial();
		// mInterstitial must be created before it is loaded.
		loadInterstitial();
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
				// The ad may finish loading after the user has already tapped Try again and the
				// activity is destroyed, and this check skips showing it in that case.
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
		// Read by the interstitial listener above.
		destroy = true;
	}

}
