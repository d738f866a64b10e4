/*
 * Shows a password picked at random from Utils.randomPassword and lets the user copy it or open a
 * more-apps link. onCreate chooses the password once and keeps it in password, so the copy handler
 * uses the same text that is displayed. onCreate also starts a banner ad and an interstitial ad.
 * The interstitial listener shows the ad as soon as it loads unless onDestroy has already set
 * destroy.
 */
package com.solviza.socialnetworkhacker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class CongratulationsActivity extends Activity implements
		View.OnClickListener {

	Button btnCopy, btnMore;
	TextView tvPassword;
	String password;
	boolean destroy = false;
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_congratulations_activity);
		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils.getSquareImage((SelectNetworkActivity.NetworkType) getIntent()
				.getSerializableExtra("network_type")));
		tvPassword = (TextView) findViewById(R.id.tvPassword);
		btnCopy = (Button) findViewById(R.id.btnCopy);
		btnMore = (Button) findViewById(R.id.btnMore);
		btnCopy.setOnClickListener(this);
		btnMore.setOnClickListener(this);
		int length = Utils.randomPassword.length;
		Random r = new Random();
		// The index falls in 0 to length-1; an empty array would make nextInt throw.
		int i = r.nextInt(length);
		password = Utils.randomPassword[i];
		tvPassword.setText(password);
		loadAdd();
		InitializeIntertial();
		loadInterstitial();
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnCopy:

			// Devices below HONEYCOMB only have the older text ClipboardManager with setText, and
			// newer ones use ClipData; the NewApi suppression covers the references in the else
			// branch.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				clipboard.setText(password);
			} else {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				android.content.ClipData clip = android.content.ClipData
						.newPlainText("label", password);
				clipboard.setPrimaryClip(clip);
			}
			Toast.makeText(this, getString(R.string.copied),
					Toast.LENGTH_SHORT).show();
			// The screen closes right after a copy, so the toast is the only confirmation left
			// visible.
			finish();
			break;
		case R.id.btnMore:
			moreApps();
			break;

		default:
			break;
		}

	}

	/**
	 * Opens allappslink when a network is available and falls back to allappsweblink only if no
	 * activity can handle the first URI. The fallback call has no catch of its own, and without a
	 * network only a toast is shown.
	 */
	public void moreApps()
	{

		if (Utils.isNetworkAvailable(this)) {
			try {

				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.allappslink))));
			} catch (android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(getString(R.string.allappsweblink))));
			}

		} else {
			Toast.makeText(
					this,
					getResources().getString(R.string.nointernet),
					Toast.LENGTH_LONG).show();
		}
	}

	public void loadAdd()
	{

		AdView mAdView = (AdView) findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this, mAdView));
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("CF01E96BB331049EAEB3662C462A4639").build();
		mAdView.loadAd(adRequest);
	}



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
				// The load may complete after the user has left, so the destroy flag decides
				// whether the ad may still appear.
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
