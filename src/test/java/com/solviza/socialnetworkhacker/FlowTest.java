/*
 * Tests the screens from choosing a network through the form, the gender and married questions,
 * the timed loading screen and the friend questions, up to the hacking screen. Each test starts a
 * screen with start and extras from Screens, and presses views with click. assertOpens then
 * compares the started class and both "network_type" and "network_name". Timed screens are driven
 * by idling the main looper for set spans. ConfirmFriendActivity's Random is swapped for fixed
 * draws.
 */
package com.solviza.socialnetworkhacker;

import static com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType.FACEBOOK;
import static com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType.LINKEDIN;
import static com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType.TWITTER;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Set;

/** From choosing a network to the hacking screen. */
public class FlowTest extends Screens {

	/**
	 * Returns the drawable resource that ivTop was created from, so it can be compared with
	 * R.drawable ids.
	 */
	private static int topImage(Activity screen) {
		return shadowOf(((ImageView) screen.findViewById(R.id.ivTop)).getDrawable())
				.getCreatedFromResId();
	}

	@Test
	public void eachNetworkOpensTheFormWithItsImage() {
		SelectNetworkActivity select = start(SelectNetworkActivity.class, new Intent());
		// buttons and images must follow NetworkType's declaration order, since index i also picks
		// NetworkType.values()[i]; for example, i = 0 pairs btnFacebook, facebook_sqr and the
		// first constant.
		int[] buttons = { R.id.btnFacebook, R.id.btnTwitter, R.id.btnLinkedIn };
		int[] images = { R.drawable.facebook_sqr, R.drawable.twitter_sqr, R.drawable.linkedin_sqr };
		for (int i = 0; i < buttons.length; i++) {
			Intent form = click(select, buttons[i]);
			// No name is passed at this step, so "network_name" is null.
			assertOpens(MainActivity.class, NetworkType.values()[i], null, form);
			assertEquals(images[i], topImage(start(MainActivity.class, form)));
		}
		// With no extra, the form falls back to the LinkedIn image.
		assertEquals(R.drawable.linkedin_sqr, topImage(start(MainActivity.class, new Intent())));
	}

	@Test
	public void formNeedsBothFieldsAndPassesTheTrimmedUsername() {
		MainActivity form = start(MainActivity.class, extras(TWITTER, null));
		EditText username = (EditText) form.findViewById(R.id.etUsername);
		EditText country = (EditText) form.findViewById(R.id.etCountry);
		// Two spaces count as empty. No screen opens, and only the username gets an error.
		username.setText("  ");
		country.setText("Wales");
		assertNull(click(form, R.id.btnNext));
		assertNotNull(username.getError());
		assertNull(country.getError());

		// " bob " is trimmed to "bob", which is what GenderActivity receives as "network_name".
		username.setText(" bob ");
		country.setText(" ");
		assertNull(click(form, R.id.btnNext));
		assertNotNull(country.getError());

		country.setText("Wales");
		assertOpens(GenderActivity.class, TWITTER, "bob", click(form, R.id.btnNext));
		assertTrue(form.isFinishing());
	}

	private static void answerThenNext(Class<? extends Activity> screen, Class<?> next) {
		Activity question = start(screen, extras(FACEBOOK, "bob"));
		// Next starts disabled and is enabled once any answer is picked; rbNo is enough.
		assertFalse(question.findViewById(R.id.btnNext).isEnabled());
		question.findViewById(R.id.rbNo).performClick();
		assertTrue(question.findViewById(R.id.btnNext).isEnabled());
		assertOpens(next, FACEBOOK, "bob", click(question, R.id.btnNext));
		assertTrue(question.isFinishing());
	}

	@Test
	public void genderNeedsAnAnswerThenOpensMarried() {
		answerThenNext(GenderActivity.class, MarriedActivity.class);
	}

	@Test
	public void marriedNeedsAnAnswerThenOpensLoading() {
		answerThenNext(MarriedActivity.class, LoadingActivity.class);
	}

	@Test
	public void loadingCyclesItsFramesThenOpensConfirmFriendAfterSixSeconds() {
		LoadingActivity loading = start(LoadingActivity.class, extras(LINKEDIN, "bob"));
		TextView text = (TextView) loading.findViewById(R.id.tvLoading);
		// The frames start at "Loading..", one check per 100 ms, which covers 400 ms in total. The
		// next 5500 ms bring the time to 5900 ms with nothing started. The last 100 ms reach 6000
		// ms, when ConfirmFriendActivity opens.
		for (String frame : new String[] { "Loading..", "Loading...", "Loading", "Loading." }) {
			assertEquals(frame, text.getText().toString());
			ShadowLooper.idleMainLooper(100, MILLISECONDS);
		}
		ShadowLooper.idleMainLooper(5500, MILLISECONDS);
		assertNull(shadowOf(loading).getNextStartedActivity());
		ShadowLooper.idleMainLooper(100, MILLISECONDS);
		assertOpens(ConfirmFriendActivity.class, LINKEDIN, "bob",
				shadowOf(loading).getNextStartedActivity());
	}

	@Test
	public void loadingDestroyedEarlyOpensNothing() {
		assertOpensNothingOnceDestroyed(LoadingActivity.class);
	}

	private static String firstQuestion(NetworkType type) {
		return ((TextView) start(ConfirmFriendActivity.class, extras(type, "bob"))
				.findViewById(R.id.tvHeading)).getText().toString();
	}

	@Test
	public void confirmFriendAsksFourDifferentQuestionsThenOpensHacker() {
		ConfirmFriendActivity confirm = start(ConfirmFriendActivity.class, extras(TWITTER, "bob"));
		TextView heading = (TextView) confirm.findViewById(R.id.tvHeading);
		// Only three draws are supplied, so the screen may call nextInt at most three times across
		// four questions. A fourth call would index past the array in draws.
		confirm.random = draws(0, 0, 0);
		Set<String> questions = new HashSet<String>();
		for (int i = 0; i < 4; i++) {
			// peek leaves the started intent queued, so the getNextStartedActivity after the loop
			// still finds it.
			assertNull(shadowOf(confirm).peekNextStartedActivity());
			assertTrue(heading.getText().toString().startsWith("Does He/She follow "));
			questions.add(heading.getText().toString());
			assertFalse(confirm.findViewById(R.id.btnNext).isEnabled());
			confirm.findViewById(R.id.rbYes).performClick();
			assertTrue(confirm.findViewById(R.id.btnNext).isEnabled());
			confirm.findViewById(R.id.btnNext).performClick();
		}
		assertEquals(4, questions.size());
		assertOpens(HackerActivity.class, TWITTER, "bob", shadowOf(confirm).getNextStartedActivity());

		// The heading wording depends on the network: Twitter asks about following, while Facebook
		// and LinkedIn end differently.
		assertTrue(firstQuestion(FACEBOOK).endsWith(" his/her Friend?"));
		assertTrue(firstQuestion(LINKEDIN).endsWith(" is in his/her connection ?"));
	}
}
