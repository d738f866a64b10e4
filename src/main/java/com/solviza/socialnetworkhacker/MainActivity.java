/*
 * Asks for a username and a country and requires both to be non-blank. It then opens
 * GenderActivity, forwarding the network type and putting the typed username under network_name.
 * Only the username is passed on; the country is validated but not sent. Banner and interstitial
 * ads load on creation, and the interstitial shows as soon as it is ready unless the activity has
 * been destroyed.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	EditText etUsername;
	EditText etCountry;
	Button btnNext;
	private InterstitialAd mInterstitial;
	boolean destroy = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		etUsername = (EditText) findViewById(R.id.etUsername);
		etCountry = (EditText) findViewById(R.id.etCountry);

		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils
				.getSquareImage((NetworkType) getIntent().getSerializableExtra(
						"network_type")));

		btnNext = (Button) findViewById(R.id.btnNext);
		btnNext.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Trimming makes input that is only spaces count as empty.
				String userName = etUsername.getText().toString().trim();
				String country = etCountry.getText().toString().trim();
				// The username is checked first, so when both fields are blank, only the username
				// field shows an error on that click.
				if (userName.length() == 0) {
					etUsername.setError("Username should not be empty!");
				} else if (country.length() == 0) {
					etCountry.setError("Country should not be empty!");
				} else {

					// Both fields are cleared before leaving this screen.
					etUsername.setText("");
					etCountry.setText("");
					Intent i = new Intent(MainActivity.this,
							GenderActivity.class);
					i.putExtra("network_type", getIntent()
							.getSerializableExtra("network_type"));
					// From here on, network_name holds the typed username, and later screens
					// forward it under the same key.
					i.putExtra("network_name", userName);

					startActivity(i);
					// Finishing drops this form from the back stack.
					finish();
				}
			}
		});
		loadAdd();
		// InitializeIntertial must run before loadInterstitial, because loadInterstitial
		// dereferences mInterstitial.
		InitializeIntertial();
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
				// The load callback may arrive after onDestroy, and the flag prevents showing the
				// ad on a dead screen.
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
		// This flag is read by the interstitial listener to suppress a late show.
		destroy = true;
	}

}
