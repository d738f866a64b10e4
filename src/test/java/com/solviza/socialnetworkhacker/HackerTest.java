/*
 * Tests HackerActivity's timed text and the screens it leads to: OOps, Warning and
 * Congratulations, plus the password dialog. hack swaps the activity's random for fixed draws, and
 * idling the main looper advances its timer. PASSWORDS wraps Utils.randomPassword, so every shown
 * or copied password can be checked against that list. Extras are built with a null name where the
 * screen under test receives none.
 */
package com.solviza.socialnetworkhacker;

import static com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType.FACEBOOK;
import static com.solviza.socialnetworkhacker.SelectNetworkActivity.NetworkType.TWITTER;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The hacking screen and the screens it leads to. */
public class HackerTest extends Screens {

	private static final List<String> PASSWORDS = Arrays.asList(Utils.randomPassword);

	/** Starts the hacking screen with a Random that gives these draws. */
	private static HackerActivity hack(int... draws) {
		HackerActivity hacker = start(HackerActivity.class, extras(TWITTER, "bob"));
		// The Random is replaced after setup, so only draws made after onCreate use these values.
		hacker.random = draws(draws);
		return hacker;
	}

	@Test
	public void hackingPrintsAnEntryEveryHalfSecondIgnoringBackThenOpensOops() {
		// A second draw of 0 ends at OOps, while 1 ends at Warning (see the next test).
		HackerActivity hacker = hack(0, 0);
		TextView text = (TextView) hacker.findViewById(R.id.tvHackingText);
		// Entry 0 is written at once, with the username.
		assertEquals("Processing  bob\n", text.getText().toString());
		// Back is ignored while hacking: the screen is not finishing.
		hacker.onBackPressed();
		assertFalse(hacker.isFinishing());

		// Each 500 ms tick appends the next hackingTxt entry, and no screen opens before the last
		// one. Entry 19 carries the username, so it is compared with literal text.
		for (int entry = 1; entry < hacker.hackingTxt.length; entry++) {
			assertNull(shadowOf(hacker).getNextStartedActivity());
			ShadowLooper.idleMainLooper(500, MILLISECONDS);
			assertTrue(text.getText().toString().endsWith(
					entry == 19 ? "\nairplay -1 0 -b rt0- bob\n" : hacker.hackingTxt[entry]));
		}
		// The username is not forwarded; "network_name" is null.
		assertOpens(OOpsActivity.class, TWITTER, null, shadowOf(hacker).getNextStartedActivity());
		assertTrue(hacker.isFinishing());
	}

	@Test
	public void hackingOpensWarningWhenTheSecondDrawIsOne() {
		HackerActivity hacker = hack(0, 1);
		// 15000 ms is idled in one go, enough to finish the run before the Warning intent is read.
		ShadowLooper.idleMainLooper(15000, MILLISECONDS);
		assertOpens(WarningActivity.class, TWITTER, null, shadowOf(hacker).getNextStartedActivity());
	}

	@Test
	public void hackingDestroyedEarlyOpensNothing() {
		assertOpensNothingOnceDestroyed(HackerActivity.class);
	}

	@Test
	public void oopsTryAgainFinishes() {
		OOpsActivity oops = start(OOpsActivity.class, extras(FACEBOOK, null));
		assertNull(click(oops, R.id.btnTryAgain));
		assertTrue(oops.isFinishing());
	}

	@Test
	public void warningOpensCongratulations() {
		WarningActivity warning = start(WarningActivity.class, extras(FACEBOOK, null));
		assertOpens(CongratulationsActivity.class, FACEBOOK, null, click(warning, R.id.btnNext));
		assertTrue(warning.isFinishing());
	}

	@Test
	public void congratulationsCopiesItsPasswordAndFinishes() {
		CongratulationsActivity done = start(CongratulationsActivity.class, extras(FACEBOOK, null));
		String password = ((TextView) done.findViewById(R.id.tvPassword)).getText().toString();
		assertTrue(PASSWORDS.contains(password));
		done.findViewById(R.id.btnCopy).performClick();
		assertEquals(password, clipboard());
		assertEquals(done.getString(R.string.copied), ShadowToast.getTextOfLatestToast());
		assertTrue(done.isFinishing());
	}

	@Test
	public void congratulationsMoreOpensAllAppsOrToastsWithoutNetwork() {
		CongratulationsActivity done = start(CongratulationsActivity.class, extras(FACEBOOK, null));
		Intent more = click(done, R.id.btnMore);
		// With a network, More opens the allappslink address.
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(done.getString(R.string.allappslink), more.getDataString());
		noNetwork();
		// Without a network nothing starts and only the toast appears.
		assertNull(click(done, R.id.btnMore));
		assertEquals(done.getString(R.string.nointernet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void passwordDialogShowsAPasswordAndCopiesIt() {
		HackerActivity hacker = hack();
		// The dialog is opened directly, without running the timer.
		hacker.showPasswordDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String prefix = hacker.getString(R.string.password_to_network);
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message.startsWith(prefix));
		// The password is whatever follows the password_to_network prefix.
		String password = message.substring(prefix.length());
		assertTrue(PASSWORDS.contains(password));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling runs any work posted by the button click before the clipboard is read.
		ShadowLooper.idleMainLooper();
		assertEquals(password, clipboard());
	}
}
