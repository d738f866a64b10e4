package com.solviza.socialnetworkhacker;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Random;

/** What the screen tests share: starting a screen, clicking, and reading what it started. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {

	static Intent extras(NetworkType type, String name) {
		return new Intent().putExtra("network_type", type).putExtra("network_name", name);
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Clicks the view and returns the intent it started, or null. */
	static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Checks that the intent opens the screen and keeps the network extras. */
	static void assertOpens(Class<?> screen, NetworkType type, String name, Intent started) {
		assertNotNull(started);
		assertEquals(screen.getName(), started.getComponent().getClassName());
		assertEquals(type, started.getSerializableExtra("network_type"));
		assertEquals(name, started.getStringExtra("network_name"));
	}

	/** Destroys the screen 3 s into its timed run and checks that it opens nothing later. */
	static void assertOpensNothingOnceDestroyed(Class<? extends Activity> screen) {
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen,
				extras(NetworkType.TWITTER, "bob")).setup();
		ShadowLooper.idleMainLooper(3000, MILLISECONDS);
		controller.pause().stop().destroy();
		ShadowLooper.idleMainLooper(15000, MILLISECONDS);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	/** A Random whose nextInt gives these draws in turn. */
	static Random draws(final int... draws) {
		return new Random() {
			int next;

			@Override
			public int nextInt(int bound) {
				return draws[next++];
			}
		};
	}

	static void noNetwork() {
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static String clipboard() {
		return ((ClipboardManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0)
				.getText().toString();
	}
}
