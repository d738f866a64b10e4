/*
 * Tests the main menu, reached through the package's launch intent, so the launcher entry is
 * checked as well. They cover the banner's visibility, Start Now, Share, Rate Us and More Apps.
 * noNetwork from Screens drives the toast paths. STORE_PAGE is the query part that both store
 * links end with for this package.
 */
package com.solviza.socialnetworkhacker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class MainMenuTest extends Screens {

	private static final String STORE_PAGE = "details?id=com.solviza.socialnetworkhacker";

	private final Application app = RuntimeEnvironment.getApplication();

	private MainMenuActivity launch() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails early if the launcher component is not MainMenuActivity.
		assertEquals(MainMenuActivity.class.getName(), launch.getComponent().getClassName());
		return start(MainMenuActivity.class, launch);
	}

	@Test
	public void launchOpensMenuWithBannerHiddenUntilAnAdLoads() {
		MainMenuActivity menu = launch();
		AdView banner = (AdView) menu.findViewById(R.id.adView);
		// The banner starts GONE; calling ToastAdListener.onAdLoaded by hand is what makes it
		// VISIBLE.
		assertEquals(View.GONE, banner.getVisibility());
		new ToastAdListener(menu, banner).onAdLoaded();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void startNowOpensSelectNetwork() {
		assertEquals(SelectNetworkActivity.class.getName(),
				click(launch(), R.id.btnStartNow).getComponent().getClassName());
	}

	@Test
	public void shareSendsTheStoreAddressThroughAChooser() {
		Intent chooser = click(launch(), R.id.btnShare);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The SEND intent travels inside the chooser's EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
				.contains("https://play.google.com/store/apps/" + STORE_PAGE));
	}

	@Test
	public void rateUsOpensTheStorePageOrToastsWithoutNetwork() {
		MainMenuActivity menu = launch();
		Intent rate = click(menu, R.id.btnRateUs);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Activities are not checked here, so startActivity does not throw and the market link is
		// kept.
		assertEquals("market://" + STORE_PAGE, rate.getDataString());
		noNetwork();
		assertNull(click(menu, R.id.btnRateUs));
		assertEquals(menu.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensAllAppsThenTheWebLinkThenToastsWithoutNetwork() {
		MainMenuActivity menu = launch();
		Intent more = click(menu, R.id.btnMoreApps);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(menu.getString(R.string.allappslink), more.getDataString());

		// Only a browser is there: the market link is not handled, the web link is.
		shadowOf(app).checkActivities(true);
		// With checkActivities on, an intent that nothing resolves throws
		// ActivityNotFoundException. The web link is the only intent given a resolver.
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(menu.getString(R.string.allappsweblink)));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Browser";
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
		// The market link fails, so the second click falls back to allappsweblink.
		assertEquals(web.getDataString(), click(menu, R.id.btnMoreApps).getDataString());

		noNetwork();
		// After noNetwork the third click starts nothing and toasts nointernet.
		assertNull(click(menu, R.id.btnMoreApps));
		assertEquals(menu.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
	}
}
