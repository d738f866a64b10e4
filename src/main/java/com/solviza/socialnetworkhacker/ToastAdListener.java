/*
 * Banner listener that makes the AdView visible when an ad loads and removes it from the layout
 * when loading fails. It ignores the open, close and leave-application events.
 */
package com.solviza.socialnetworkhacker;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class ToastAdListener extends AdListener {
	private Context mContext;
	private AdView mAdview;

	public ToastAdListener(Context context, AdView adView) {
		this.mContext = context;
		this.mAdview = adView;
	}

	@Override
	public void onAdLoaded() {
		this.mAdview.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		// GONE, unlike INVISIBLE, gives up the banner's layout space. The switch has only a
		// default branch, so every error code is handled the same way.
		this.mAdview.setVisibility(View.GONE);
		switch (errorCode) {

		default:
			return;
		}
	}

	@Override
	public void onAdClosed() {
	}

	@Override
	public void onAdLeftApplication() {
	}

	@Override
	public void onAdOpened() {
	}
}
