/*
 * Plays a scripted text animation line by line and then opens one of two result screens at random.
 * onCreate sets a font from assets, posts the Runnable run to a Handler and starts the ads. Each
 * run appends one entry of hackingTxt to builder, scrolls to the bottom and schedules itself 500
 * ms later. After the last entry it picks OOpsActivity or WarningActivity and finishes. hacking
 * stays true while the animation runs and blocks Back, and showPasswordDialog offers a random
 * password from Utils.randomPassword with a copy button.
 */
package com.solviza.socialnetworkhacker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class HackerActivity extends Activity{

	/**
	 * The entries are shown in array order, and run appends the network name to indexes 0 and 19,
	 * so inserting or reordering entries changes which lines carry the name; there are 30 entries.
	 */
	String[] hackingTxt = { "Processing \n", "initializing...\n", 
			"Intro: ServerCrack -pk is a networking software used for detecting packet sniffer,"
			+ " PAK and IND/UA-tk cracker tool for http/https request  192.802.203 whose Mack address"
			+ " is in series of 192.802 and it has been requested from linux os.It"
			+" works especially on phone which has android os with hardware sniffing capability. If it"
			+ " does work then there is some manufacture problem.\n\n",
			"tarz xvjf compat-wireless-3.8-2\n","rkj4-1.tar.bz2\n",
			"aireplay-ng-pk -1 01 -b\n","aireplay-ng-ind -1 -k 01 -g0\n",
			"scaning mac 23:62:568:2...\n", "Trying PIN opening 234454234\n",
			"Sending EAPOL request\n", "Receiving Request\n",
			"Forwarding indentity response\n","Sending KFC Mac\n","Analyzing...\n","mkd mon0 f -t\n\n",
			"Analyzing data...\n","crackpass -k/data/wifi/directory\n","out.g\n",
			"airmotion.sh start ra0\n","airplay -1 0 -b rt0-\n\n","aireplay -1 2 -3 \n",
			"Sending password authentication request\n","Authentication successfully\n\n",
			"Sending passowrd association request\n","Analyzing... Please wait\n",
			"ipconfig wlano hk ethernet\n","ipconfig piano dow\n","ipconfig piano up\n",
			"Congratulations !! Hack Successfully!!\n"};

	TextView tvHackingText;
	public static final String KEY_NETWORK_NAME = "network_name";
	StringBuilder builder;
	Handler handler;
	String name;	
	/**
	 * True while lines are still being added; onBackPressed ignores Back until run clears it.
	 */
	boolean hacking;
	/**
	 * Index of the next entry to show; it starts at the default 0.
	 */
	int txtPosition;
	Random random;
	boolean destroy = false;
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hacker_activity);
		
		
		random = new Random();
		hacking = true;
		builder = new StringBuilder();
		handler = new Handler();
		// If the extra is missing this is null, and string concatenation in run would then print
		// the word null.
		name =  getIntent().getStringExtra(KEY_NETWORK_NAME);
		tvHackingText = (TextView) findViewById(R.id.tvHackingText);
		
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),"texttype.ttf");
		tvHackingText.setTypeface(myTypeface);
		// Posting queues the first step on the main thread, and every later step reschedules
		// itself from inside run.
		handler.post(run);
		loadAdd();
		InitializeIntertial();
		loadInterstitial();
	}

	Runnable run = new Runnable() {

		@Override
		public void run() {

			String txt = hackingTxt[txtPosition];
			if (txtPosition == 0 || txtPosition == 19) {
				// replace strips every newline before the name is added, so with the name Site the
				// entry "Processing \n" becomes "Processing  Site\n", and the double newline of
				// entry 19 becomes a single one.
				txt = txt.replace("\n", "") + " "
						+ name + "\n";
			}
			builder.append(txt);

			// The whole accumulated text is set each time, not just the new line.
			tvHackingText.setText(builder);

			scrollBottom();

			txtPosition++;

			// With 30 entries the first shows at once and 29 more follow 500 ms apart, about 14.5
			// seconds in all.
			if (txtPosition < hackingTxt.length) {
				handler.postDelayed(this, 500);
			} else {
				hacking = false;
				// A 1 on the first draw goes straight to WarningActivity, while a 0 gets one
				// redraw, so WarningActivity opens three times in four and OOpsActivity once in
				// four; only network_type is forwarded.
				int num = random.nextInt(2);

				if (num == 0)
					num = random.nextInt(2);

				if (num == 0) {

					Intent i = new Intent(HackerActivity.this,
							OOpsActivity.class);
					i.putExtra("network_type",
							getIntent()
									.getSerializableExtra("network_type"));
					startActivity(i);
				} else if (num == 1) {

					Intent i = new Intent(HackerActivity.this,
							WarningActivity.class);
					i.putExtra("network_type",
							getIntent()
									.getSerializableExtra("network_type"));
					startActivity(i);
				}
				finish();
			}

		}
	};
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroy=true;
		// Drops a pending entry so the runnable cannot open a result screen after this one is
		// destroyed.
		handler.removeCallbacks(run);
	}

	/**
	 * The scroll is posted so that it runs after the TextView has been laid out with its new text,
	 * and the view is looked up again on each call.
	 */
	public void scrollBottom() {
		final ScrollView scroll = (ScrollView) findViewById(R.id.scroll);

		scroll.post(new Runnable() {
			@Override
			public void run() {
				scroll.fullScroll(View.FOCUS_DOWN);
			}

		});
	}

	/**
	 * Back is swallowed while the animation runs; afterwards it falls through to the default
	 * behavior.
	 */
	@Override
	public void onBackPressed() {
		if (!hacking)
			super.onBackPressed();

	}


	public void showPasswordDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.password));

		// A final local is used so the copy listener copies the same password the message shows.
		int length = Utils.randomPassword.length;
		Random r = new Random();
		int i = r.nextInt(length);
		final String password = Utils.randomPassword[i];

		String message = getString(R.string.password_to_network) + password;

		builder.setMessage(message);

		// A null listener still lets the button dismiss the dialog, which is the standard
		// AlertDialog behavior.
		builder.setPositiveButton(getString(R.string.ok), null);
		builder.setNegativeButton(getString(R.string.copy),
				new DialogInterface.OnClickListener() {

					@SuppressLint("NewApi")
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// The same API-level split as the other copy handler: the text
						// ClipboardManager below HONEYCOMB and ClipData above it.
						if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
							android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							clipboard.setText(password);
						} else {
							android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
							android.content.ClipData clip = android.content.ClipData
									.newPlainText("label", password);
							clipboard.setPrimaryClip(clip);
						}
						Toast.makeText(HackerActivity.this,
								getString(R.string.copied), Toast.LENGTH_SHORT)
								.show();
					}
				});
		builder.create().show();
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
	 * This must run before loadInterstitial; the listener shows the ad on load unless destroy has
	 * been set.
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

	public void showInterstitial()
	{
		if (mInterstitial.isLoaded())
		{
			mInterstitial.show();
		}

	}
}
