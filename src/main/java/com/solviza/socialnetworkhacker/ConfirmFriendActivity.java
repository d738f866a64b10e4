/*
 * Runs a short yes/no quiz that asks about randomly drawn names and then hands off to
 * HackerActivity. onCreate fills a pool of first names, wires the radio group and the Next button,
 * and starts a banner ad and an interstitial ad. It then calls onClick(null) once to show the
 * first question. Each Next press calls onClick again, and count decides whether to draw another
 * name or move on. The network_type extra chooses both the top image and the wording of every
 * question.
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

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConfirmFriendActivity extends Activity implements
		View.OnClickListener ,RadioGroup.OnCheckedChangeListener{

	// Name Changed from Friend to Connection or Follower according to network
	// type.

	RadioGroup rg;
	RadioButton rbYes, rbNo;
	Button btnNext;
	TextView tvHeading;
	Random random;
	/**
	 * Pool of candidate names; each name shown is removed, so no name repeats within one visit,
	 * and the pool is far larger than the four draws made.
	 */
	List<String> namesList = new ArrayList<String>();
	/**
	 * Number of onClick calls so far, counting the one made from onCreate; values 0 to 3 show a
	 * question and 4 starts the next screen.
	 */
	int count = 0;
	/**
	 * Set in onDestroy and read by the interstitial listener, so an ad that finishes loading after
	 * this screen is gone is not shown.
	 */
	boolean destroy= false;
	private InterstitialAd mInterstitial;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		random = new Random();

		namesList.add("Alvina");
		namesList.add("Anwen");
		namesList.add("Isla");
		namesList.add("Poppy");
		namesList.add("Jessica");
		namesList.add("Lily");
		namesList.add("Sophie");
		namesList.add("Mia");

		namesList.add("Mathew");
		namesList.add("Tommy");
		namesList.add("Jayden");
		namesList.add("Alex");
		namesList.add("Eliot");
		namesList.add("Andrew");
		namesList.add("Sam");
		namesList.add("Harry");

		namesList.add("James");
		namesList.add("Luca");
		namesList.add("Henry");
		namesList.add("Tyler");
		namesList.add("Max");
		namesList.add("Jamie");
		namesList.add("George");
		namesList.add("Logan");

		namesList.add("Umar");
		namesList.add("Ali");
		namesList.add("Joseph");
		namesList.add("Jake");

		namesList.add("Ruby");
		namesList.add("Ella");
		namesList.add("Sienna");
		namesList.add("Freya");
		namesList.add("Phoebe");
		namesList.add("Charlotte");
		namesList.add("Lola");
		namesList.add("Matilda");

		namesList.add("Lilly");
		namesList.add("Molly");
		namesList.add("Maya");
		namesList.add("Abigail");
		namesList.add("Eliza");
		namesList.add("Jasmine");
		namesList.add("Esme");

		namesList.add("Jacob");
		namesList.add("Aiden");
		namesList.add("Aaron");
		namesList.add("Michael");
		namesList.add("David");
		namesList.add("Ben");
		namesList.add("Ollie");
		namesList.add("Alfie");

		namesList.add("Siya");
		namesList.add("Mishka");
		namesList.add("Anika");
		namesList.add("Pari");
		namesList.add("Aditi");
		namesList.add("Kiara");
		namesList.add("Aalia");
		namesList.add("Maryam");
		namesList.add("Sarah");
		namesList.add("Angel");
		namesList.add("Meher");
		namesList.add("Ishanvi");
		namesList.add("Zoya");
		namesList.add("Navya");
		namesList.add("Zara");

		namesList.add("Jai");
		namesList.add("Aryan");
		namesList.add("Yash");
		namesList.add("Zayan");

		namesList.add("Abdullah");
		namesList.add("Ahmad");
		namesList.add("Robret");
		namesList.add("Hameed");
		namesList.add("Rashid");
		namesList.add("Amtanan");
		
		namesList.add("Zubair");
		namesList.add("Masroor");
		namesList.add("Zain");
		namesList.add("Zeshan");

		setContentView(R.layout.layout_confirm_friend_activity);
		ImageView ivTop = (ImageView) findViewById(R.id.ivTop);
		ivTop.setImageResource(Utils.getSquareImage((SelectNetworkActivity.NetworkType) getIntent()
				.getSerializableExtra("network_type")));
		rg = (RadioGroup) findViewById(R.id.rgGroup);
		rbYes = (RadioButton) findViewById(R.id.rbYes);
		rbNo = (RadioButton) findViewById(R.id.rbNo);
		btnNext = (Button) findViewById(R.id.btnNext);
		tvHeading = (TextView) findViewById(R.id.tvHeading);
		// Next stays disabled until an answer is picked; onCheckedChanged turns it on.
		btnNext.setEnabled(false);
		rg.setOnCheckedChangeListener(this);
		btnNext.setOnClickListener(this);
		loadAdd();
		InitializeIntertial();
		loadInterstitial();
		// The question branch never reads v, so null is accepted here; this shows question one and
		// leaves count at 1, so four Next presses are needed before HackerActivity opens.
		onClick(null);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// This fires on any change of the checked button, not only on a user pick, which is why
		// onClick disables Next only after its own clearing steps.
		btnNext.setEnabled(true);
	}

	
	/**
	 * FACEBOOK and TWITTER get their own phrasing, and any other type, including a missing extra,
	 * gets the connection phrasing; for example TWITTER with Mia gives "Does He/She follow Mia ?".
	 */
	public String getNameSting(String name)
	{
		SelectNetworkActivity.NetworkType type = (SelectNetworkActivity.NetworkType) getIntent().getSerializableExtra("network_type");
		return type == SelectNetworkActivity.NetworkType.FACEBOOK ? "Is "+name + " his/her Friend?" :
			type == SelectNetworkActivity.NetworkType.TWITTER ? "Does He/She follow "+name + " ?":
					"Does " + name + " is in his/her connection ?";
	}
	
	@Override
	public void onClick(View v) {

		if (count < 4) {
			rbYes.setChecked(false);
			rbNo.setChecked(false);
			// clearCheck can fire onCheckedChanged and re-enable Next, so the setEnabled(false)
			// below must stay after it.
			rg.clearCheck();
			btnNext.setEnabled(false);
			rbYes.setText("Yes");
			rbNo.setText("No");
			// The index falls in 0 to size-1, and removing the entry afterwards shrinks the pool
			// by one for each question.
			int index = random.nextInt(namesList.size());
			String name = namesList.get(index);
			tvHeading.setText(getNameSting(name));
			namesList.remove(index);

		} else {
			// Both extras are forwarded so HackerActivity can show the network name and image, and
			// finish keeps this quiz off the back stack.
			Intent i = new Intent(this,HackerActivity.class);
			i.putExtra(HackerActivity.KEY_NETWORK_NAME,
					getIntent().getStringExtra(HackerActivity.KEY_NETWORK_NAME));
			i.putExtra("network_type",
					getIntent().getSerializableExtra(
							"network_type"));
			startActivity(i);
			finish();
		}
		count++;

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
	 * This must run before loadInterstitial, which calls loadAd on mInterstitial; the listener
	 * shows the ad as soon as it loads unless destroy is set.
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
	 * The isLoaded check means a call made before loading completes does nothing.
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
