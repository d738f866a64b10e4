package com.solviza.socialnetworkhacker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Rate Us and Share for the main menu. Both point at this app's own store page.
 */
public class SocailUtils {

	private static final String STORE_LINK = "market://details?id=";
	private static final String STORE_WEB_LINK = "https://play.google.com/store/apps/details?id=";

	private SocailUtils() {

	}

	/**
	 * Like MainMenuActivity.moreApps: with no network only a toast is shown, and the web page is
	 * tried only if no activity can handle the market link.
	 */
	public static void likeApp(Activity activity) {
		if (Utils.isNetworkAvailable(activity)) {
			try {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(STORE_LINK + activity.getPackageName())));
			} catch (ActivityNotFoundException anfe) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(STORE_WEB_LINK + activity.getPackageName())));
			}
		} else {
			Toast.makeText(activity,
					activity.getResources().getString(R.string.nointernet),
					Toast.LENGTH_LONG).show();
		}
	}

	public static void share(Activity activity) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
				+ ": " + STORE_WEB_LINK + activity.getPackageName());
		activity.startActivity(Intent.createChooser(share, "Share"));
	}
}
