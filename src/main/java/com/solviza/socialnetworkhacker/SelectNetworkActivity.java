/*
 * Lets the user pick one of three networks. Each button maps to a NetworkType value and opens
 * MainActivity with that value stored under KEY_NETWORK_TYPE. Downstream screens cast
 * getSerializableExtra back to NetworkType and forward it unchanged. The interstitial shows as
 * soon as it loads unless the destroy flag has been set.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SelectNetworkActivity extends Activity implements OnClickListener {
	/**
	 * Other screens use the literal "network_type" instead of this constant, so the two must stay
	 * identical.
	 */
	public static final String KEY_NETWORK_TYPE = "network_type";
	/**
	 * Enums are Serializable, which lets this travel in Intent extras. Utils.getSquareImage maps
	 * each value to a logo.
	 */
	public static enum NetworkType {
		FACEBOOK, TWITTER, LINKEDIN
	}

	private InterstitialAd mInterstitial;
	private boolean destroy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_network);

		findViewById(R.id.btnFacebook).setOnClickListener(this);
		findViewById(R.id.btnTwitter).setOnClickListener(this);
		findViewById(R.id.btnLinkedIn).setOnClickListener(this);
	
		loadAdd();
		InitializeIntertial();
		loadInterstitial();

	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {

		case R.id.btnFacebook:
			// This activity is not finished, so Back from MainActivity returns to the network
			// choice.
			startActivity(getIntent(NetworkType.FACEBOOK));
			break;

		case R.id.btnTwitter:
			startActivity(getIntent(NetworkType.TWITTER));
			break;

		case R.id.btnLinkedIn:
			startActivity(getIntent(NetworkType.LINKEDIN));
			break;

		default:
			break;
		}

	}

	/**
	 * Overloads Activity.getIntent with a parameter. The no-argument getIntent still returns the
	 * intent that started this activity.
	 */
	private Intent getIntent(NetworkType networkType) {
		Intent i = new Intent(SelectNetworkActivity.this, MainActivity.class);
		i.putExtra(KEY_NETWORK_TYPE, networkType);
		return i;
	}

	
	public void loadAdd() {
		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this, mAdView));
		
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		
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
				// The flag prevents showing an ad that finishes loading after the activity is
				// destroyed.
				if(!destroy)
				showInterstitial();
				
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
			}
		});

	}

	public void loadInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		mInterstitial.loadAd(adRequest);
	}

	public void showInterstitial() {
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Read by the interstitial listener.
		destroy = true;
	}
}
