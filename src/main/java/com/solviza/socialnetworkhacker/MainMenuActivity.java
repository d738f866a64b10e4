/*
 * Menu screen whose four buttons all go through a single onClick that switches on the view id:
 * start, share, rate and more apps. Start tries to show the interstitial and then opens
 * SelectNetworkActivity. The interstitial's load callback here does not show the ad. In this file
 * the ad is shown only from the Start button, and only if it has finished loading by then. Rate
 * and share are passed to SocailUtils, and more apps opens a link after a connectivity check.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenuActivity extends Activity implements OnClickListener {
	private InterstitialAd mInterstitial;
	boolean destroy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_menu_activity);

		findViewById(R.id.btnStartNow).setOnClickListener(this);
		findViewById(R.id.btnShare).setOnClickListener(this);
		findViewById(R.id.btnRateUs).setOnClickListener(this);
		findViewById(R.id.btnMoreApps).setOnClickListener(this);

		loadAdd();
		InitializeIntertial();
		// The interstitial is created before it is loaded, because loadInterstitial uses
		// mInterstitial.
		loadInterstitial();

	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		destroy = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnStartNow:
			// If the ad is not loaded yet this does nothing, and the new activity starts either
			// way. The menu is not finished, so Back returns here.
			showInterstitial();
			startActivity(new Intent(MainMenuActivity.this,
					SelectNetworkActivity.class));
			break;

		case R.id.btnRateUs:
			SocailUtils.likeApp(this);
			break;

		case R.id.btnShare:
			SocailUtils.share(this);
			break;

		case R.id.btnMoreApps:

			moreApps();
			break;

		default:
			break;
		}

	}

	public void moreApps() {
		// With no connection, the user gets a toast and no intent is fired.
		if (Utils.isNetworkAvailable(this)) {
			// The allappslink URI is tried first. If no installed app can handle it,
			// ActivityNotFoundException leads to the allappsweblink URI instead.
			try {
				Intent rateApp = new Intent(Intent.ACTION_VIEW,
						Uri.parse(getString(R.string.allappslink)));
				startActivity(rateApp);
			} catch (ActivityNotFoundException anfe) {
				Intent rateApp = new Intent(Intent.ACTION_VIEW,
						Uri.parse(getString(R.string.allappsweblink)));
				startActivity(rateApp);
			}
		} else {
			Toast.makeText(MainMenuActivity.this,
					getResources().getString(R.string.nointernet),
					Toast.LENGTH_LONG).show();
		}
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
				if (!destroy) {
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
			// show() is reached only after isLoaded() confirms the ad is ready.
			mInterstitial.show();
		}
	}

}
