/*
 * Static helpers: a connectivity check used before opening links, a mapping from NetworkType to
 * the square logo drawable, and a shared public string array. The private constructor keeps the
 * class from being instantiated.
 */
package com.solviza.socialnetworkhacker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;

public class Utils {

	private Utils() {

	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when there is no default network, so a null result or
		// a disconnected network both yield false.
		return netInfo != null && netInfo.isConnected();
	}

	/**
	 * FACEBOOK and TWITTER get their own drawables, and any other value, including null from a
	 * missing extra, gets linkedin_sqr. For example, an intent without network_type shows the
	 * LinkedIn logo.
	 */
	public static int getSquareImage(NetworkType networkType) {
		int resId = 0;
		if (networkType == NetworkType.FACEBOOK) {
			resId = R.drawable.facebook_sqr;
		} else if (networkType == NetworkType.TWITTER) {
			resId = R.drawable.twitter_sqr;
		} else {
			resId = R.drawable.linkedin_sqr;
		}

		return resId;

	}

	/**
	 * A public, non-final, mutable array of fixed strings, so any class can read or replace its
	 * elements directly.
	 */
	public static String[] randomPassword = new String[] { "JiadK381", "kKiqfgUU",
			"@agibeMi", "Ltw#888q", "BKIOuKvx", "wA)v13jj", "PKLM(JVU",
			"*@8245#*", "HG&^%UUI", "BBbxk(((", "saA9_6y9", "REWiiret",
			"3f435kfo", "$2(346*5", "sJOkae*5", "85OsJ*tr", "(jjgasdK",
			"facebook", "googleGo", "WhatsApp", "Massenger", "(8539)YY",
			"RISAYSan", "jla&@gKl", "$#^EYLL0", "J536*KlU", "KLkrtyLI",
			"4363%%lk", "JustChill", "%^&%$&*&", "87984723", "45646546",
			"381JiadK", "kKfgUUiq", "beMi@agi", "888qLtw#", "OuKvxBKI",
			"v13jjwA)", "(JVUPKLM", "*@85#*24", "HGUUI&^%", "BB(((bxk",
			"saA9yy6y9", "iiretREW", "435kfo3f", "(346*5$2", "JOkae*5s",
			"OsJ*tr85", "gasdK(jj", "twitter", "linkedin", "instagram",
			"viber", "12345678", "87654321", "asdfjkl", "mylove", "donthack",
			"trustme", "92929292", "uuuunnnn", "zabardast", "myaccount","vvvv1234" };

}
