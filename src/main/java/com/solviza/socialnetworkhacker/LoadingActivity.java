/*
 * Shows the chosen network's logo and cycles a "Loading" label for about six seconds, then opens
 * ConfirmFriendActivity and passes along the network type and name it was started with. A
 * main-thread Handler reruns loadingRunnable every 100 ms. count limits how many times it reposts,
 * and txtCount steps through the label texts. Banner and interstitial ads load at the same time,
 * and the destroy flag set in onDestroy keeps a late interstitial from showing after the screen is
 * gone.
 */
package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class LoadingActivity extends Activity {

	TextView tvLoadng;
	Handler handler;
	String[] loading = new String[] { "Loading.", "Loading..", "Loading...",
			"Loading" };
	/**
	 * count is the number of reposts so far. The first run happens at once, then 60 delays of 100
	 * ms follow, so navigation comes after about 6000 ms. txtCount is the index into loading.
	 */
	int count = 0, txtCount = 0;
	private InterstitialAd mInterstitial;
	boolean destroy = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroy = true;
		// Dropping pending callbacks stops the runnable from updating a destroyed view or starting
		// ConfirmFriendActivity after this screen has already closed.
		handler.removeCallbacks(loadingRunnable);
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_loading_activity);

		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils
				.getSquareImage((NetworkType) getIntent().getSerializableExtra(
						"network_type")));

		tvLoadng = (TextView) findViewById(R.id.tvLoading);

		// The handler must exist before onDestroy runs, since onDestroy dereferences it.
		handler = new Handler();
		handler.post(loadingRunnable);

		loadAdd();
		InitializeIntertial();
		loadInterstitial();

	}

	Runnable loadingRunnable = new Runnable() {

		@Override
		public void run() {
			txtCount++;
			// The index is incremented before use, so the first text shown is index 1
			// ("Loading.."). After index 3, 4 wraps back to 0, giving the cycle 1, 2, 3, 0, 1 and
			// so on.
			txtCount = txtCount < loading.length ? txtCount : 0;
			tvLoadng.setText(loading[txtCount]);
			if (count < 60) {
				handler.postDelayed(this, 100);
				count++;
			} else {

				Intent i = new Intent(LoadingActivity.this,
						ConfirmFriendActivity.class);
				// Both extras are copied unchanged from the intent that started this screen, so
				// the next screen sees the same network type and name.
				i.putExtra("network_type", getIntent()
						.getSerializableExtra("network_type"));
				i.putExtra("network_name",
						getIntent().getStringExtra("network_name"));
				startActivity(i);
				// Finishing removes this screen from the back stack, so Back from the next screen
				// does not return to the animation.
				finish();
			}

		}
	};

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
				// The load callback can arrive after the activity is destroyed, and the flag stops
				// show() from being called in that case.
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
		// show() is called only when an ad has actually finished loading.
		if (mInterstitial.isLoaded()) {
			mInterstitial.show();
		}
	}
}
