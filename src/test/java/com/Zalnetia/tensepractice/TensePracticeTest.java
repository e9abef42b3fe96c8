/*
 * Robolectric tests that start the app from its launcher intent and check what each screen shows,
 * starts and marks. The helpers do the work. open builds and resumes an activity from an intent.
 * find and click reach a view by its text, while clicked and opened follow the intent a tap
 * starts. options, check, checkRows and score work the rows of a question list, given the list's
 * id and a row index. Keyed options run 1 to 3 and are found at radio child key - 1. The
 * interstitial checks read InterstitialAd's loaded flag, which loadAd sets and show clears.
 */
package com.Zalnetia.tensepractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

/**
 * Runs on Robolectric's simulated Android framework on the JVM, so activities are built and
 * clicked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class TensePracticeTest {

	static <T extends Activity> T open(Class<T> c, Intent i) {
		// setup drives the activity through create, start, post-create, resume and visible;
		// windowFocusChanged(true) then reports focus as a shown window would. Tests pass a null
		// intent when no extras are needed.
		return Robolectric.buildActivity(c, i).setup().windowFocusChanged(true).get();
	}

	static Practice practice() {
		// Asks the package manager for the launcher intent, so the test starts from the same
		// activity a home screen would open.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.Zalnetia.tensepractice");
		// Fails early if the launcher entry points anywhere but Practice, since most tests reach
		// their screens from here.
		assertEquals(Practice.class.getName(), launch.getComponent().getClassName());
		return open(Practice.class, launch);
	}

	/** The first view with this text, shown or not (a closed drawer hides its buttons). */
	static View find(View v, String text) {
		// Button is a TextView subclass, so buttons and labels match alike; the text must be
		// equal, not merely contain the search string.
		if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
			return v;
		// The search is depth-first in child order, so the first match in that order wins; a view
		// that is not a group ends the loop at once.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			View found = find(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		// Returns null when nothing matches, and click then throws a NullPointerException.
		return null;
	}

	static void click(Activity a, String text) {
		// Searches from the activity's content root; performClick runs the listener synchronously.
		find(a.findViewById(android.R.id.content), text).performClick();
	}

	static Intent clicked(Activity a, String text) {
		click(a, text);
		// Robolectric records each startActivity call; this takes the next one off that queue, or
		// gives null if the tap started nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	static <T extends Activity> T opened(Activity a, String text, Class<T> c) {
		Intent i = clicked(a, text);
		// Checks the target before opening it, so a wrong mapping fails here rather than as a cast
		// error.
		assertEquals(c.getName(), i.getComponent().getClassName());
		// Opens with the very intent the tap built, so any extras it set reach the new screen.
		return open(c, i);
	}

	@Test
	public void launcherOpensPracticeWithItsBanner() {
		Practice p = practice();
		assertTrue(p.findViewById(R.id.drawer_layout) instanceof DrawerLayout);
		// The banner must be the first child of the ad container when a network is present.
		assertTrue(((ViewGroup) p.findViewById(R.id.ad_layout)).getChildAt(0) instanceof AdView);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void menuButtonOpensAndClosesTheDrawer() {
		// Real draw traversals and native graphics let the drawer's slide animation actually run.
		ShadowView.setUseRealDrawTraversals(true);
		Practice p = practice();
		DrawerLayout drawer = p.findViewById(R.id.drawer_layout);
		click(p, "Menu");
		// Idles the main looper for a second so the animation settles before the drawer's state is
		// read.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertTrue(drawer.isDrawerOpen(Gravity.START));
		// A null view is passed; the drawer is expected to close again.
		p.onLeftMenuClick(null);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		assertFalse(drawer.isDrawerOpen(Gravity.START));
	}

	@Test
	public void drawerOpensEachTenseWithItsQuestions() {
		Practice p = practice();
		Object[][] tenses = { { "Simple Present Tense", SimplePresentTenseActivity.class },
				{ "Present Continuous Tense", PresentContinuous.class },
				{ "Present Perfect Tense", PresentPerfectTense.class },
				{ "Present Perfect Continuous Tense", PresentPerfectContinuousTense.class },
				{ "Simple Past Tense", SimplePastTense.class },
				{ "Past Continuous Tense", PastContinuousTense.class },
				{ "Past Perfect Tense", PastPerfectTense.class },
				{ "Past Perfect Continuous Tense", PastPerfectContinuousTense.class },
				{ "Simple Future Tense", SimpleFutureTense.class },
				{ "Future Continuous Tense", FutureContinuousTense.class },
				{ "Future Perfect Tense", FuturePerfectTense.class },
				{ "Future Perfect Continuous Tense", FuturePerfectContinuousTense.class } };
		for (Object[] t : tenses) {
			// The cast is unchecked, but opened asserts the started class before building it.
			Activity s = opened(p, (String) t[0], (Class<? extends Activity>) t[1]);
			assertEquals(t[0], s.getTitle().toString());
			// Reads the question table from the screen instance, through whichever base class
			// declares the field.
			String[][] questions = s instanceof PastPerfectTense ? ((PastPerfectTense) s).questions
					: ((PastPerfectContinuousTense) s).questions;
			ViewGroup list = s.findViewById(R.id.question);
			// One row per question: for these 10-question screens that is 10 rows.
			assertEquals(questions.length, list.getChildCount());
			View last = list.getChildAt(questions.length - 1);
			assertEquals(questions[questions.length - 1][0],
					((TextView) last.findViewById(R.id.tv_question)).getText().toString());
			// Option 3 of the last row, questions[9][3], must be radio child 2, which pins option
			// k to child k - 1.
			assertEquals(questions[questions.length - 1][3],
					((RadioButton) ((RadioGroup) last.findViewById(R.id.rg)).getChildAt(2)).getText().toString());
		}
	}

	@Test
	public void menuOpensMixedPracticeTestsAndPrivacyPolicy() {
		Practice p = practice();
		Mixpractice mix = opened(p, "Mixed Practice", Mixpractice.class);
		Intent tense = clicked(mix, "Future Perfect Continuous Tense");
		assertEquals(FuturePerfectContinuousTense.class.getName(), tense.getComponent().getClassName());
		// Mixed Practice passes practice=true, so the opened tense screen scrolls to its
		// questions.
		assertTrue(tense.getBooleanExtra("practice", false));

		com.Zalnetia.tensepractice.Test tests = opened(p, "Test", com.Zalnetia.tensepractice.Test.class);
		// The menu labels Test 1 to Test 3 open Test_2 to Test_4, in that order.
		Class[] screens = { Test_2.class, Test_3.class, Test_4.class };
		for (int i = 0; i < 3; i++) {
			Activity t = opened(tests, "Test " + (i + 1), screens[i]);
			// The tests menu sets practice to false, so a test opens at its start.
			assertFalse(t.getIntent().getBooleanExtra("practice", false));
			assertEquals(20, ((ViewGroup) t.findViewById(R.id.test)).getChildCount());
		}

		Activity policy = opened(p, "Privacy Policy", Privacy_Policy.class);
		ArrayList<View> found = new ArrayList<>();
		policy.findViewById(android.R.id.content).findViewsWithText(found, "ad network", View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view in the policy must contain the phrase.
		assertEquals(1, found.size());
	}

	@Test
	public void interstitialShowsFromTheSecondScreenOn() {
		Practice p = practice();
		click(p, "Simple Past Tense");
		// After the first screen the interstitial is still loaded, because it has not been shown
		// yet.
		assertTrue(p.mInterstitialAd.isLoaded());
		click(p, "Past Continuous Tense");
		// The second tap shows it, and show() clears the loaded flag, so isLoaded turns false.
		assertFalse(p.mInterstitialAd.isLoaded());
	}

	@Test
	public void offlineGetsNoAdsAndStillOpensScreens() {
		Context app = RuntimeEnvironment.getApplication();
		// A null active network makes the device look offline.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Practice p = practice();
		assertEquals(0, ((ViewGroup) p.findViewById(R.id.ad_layout)).getChildCount());
		// Offline, no banner is added and the interstitial is never created.
		assertNull(p.mInterstitialAd);
		// Opening two screens covers the point where an online run shows the interstitial; with it
		// null, navigation must still work.
		opened(p, "Simple Past Tense", SimplePastTense.class);
		PastContinuousTense s = opened(p, "Past Continuous Tense", PastContinuousTense.class);
		assertEquals(0, ((ViewGroup) s.findViewById(R.id.ad_layout)).getChildCount());
	}

	@Test
	public void sendShareAndRateLeaveTheApp() {
		Practice p = practice();
		String store = "https://play.google.com/store/apps/details?id=com.Zalnetia.tensepractice";
		Intent send = clicked(p, "Send");
		assertEquals(Intent.ACTION_CHOOSER, send.getAction());
		// Send wraps its text intent in a chooser, and the inner intent carries the fixed text.
		Intent text = send.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("HELOO WORLD", text.getStringExtra(Intent.EXTRA_TEXT));
		Intent share = clicked(p, "Share");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Share appends the store link to its message, and Rate views that same link.
		assertEquals("You will like it-" + store, share.getStringExtra(Intent.EXTRA_TEXT));
		Intent rate = clicked(p, "Rate");
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(store, rate.getDataString());
	}

	static RadioGroup options(Activity a, int list, int row) {
		// The row's RadioGroup, whose three children are options 1 to 3.
		return ((ViewGroup) a.findViewById(list)).getChildAt(row).findViewById(R.id.rg);
	}

	static View check(Activity a, int list, int row) {
		View item = ((ViewGroup) a.findViewById(list)).getChildAt(row);
		item.findViewById(R.id.button2).performClick();
		// The row's check button must disable itself once pressed, so a row is marked only once.
		assertFalse(item.findViewById(R.id.button2).isEnabled());
		return item;
	}

	/**
	 * Checks three rows, given with their right options (1 to 3): a right pick, a wrong pick and
	 * no pick.
	 */
	static void checkRows(Activity a, int list, int[] rows, int[] keys) {
		// The first row picks child key - 1, the right option, which must show the correct mark.
		options(a, list, rows[0]).getChildAt(keys[0] - 1).performClick();
		assertEquals(View.VISIBLE, check(a, list, rows[0]).findViewById(R.id.tv_correct).getVisibility());

		// Child key % 3 is always a wrong option: key 1 gives child 1 (option 2), key 2 gives
		// child 2 (option 3), and key 3 gives child 0 (option 1).
		View picked = options(a, list, rows[1]).getChildAt(keys[1] % 3);
		picked.performClick();
		View item = check(a, list, rows[1]);
		assertEquals(View.VISIBLE, item.findViewById(R.id.tv_incorrect).getVisibility());
		// The wrong pick turns translucent red: ColorDrawable 0x87ff0000, with alpha 0x87.
		assertEquals(0x87ff0000, ((ColorDrawable) picked.getBackground()).getColor());
		// Checking also selects the right option, which reveals the answer.
		assertTrue(((RadioButton) options(a, list, rows[1]).getChildAt(keys[1] - 1)).isChecked());

		// The third row is checked with nothing picked; it counts as incorrect, no option is
		// coloured, and the right one is still revealed.
		item = check(a, list, rows[2]);
		assertEquals(View.VISIBLE, item.findViewById(R.id.tv_incorrect).getVisibility());
		assertEquals(View.GONE, item.findViewById(R.id.tv_correct).getVisibility());
		RadioGroup none = options(a, list, rows[2]);
		for (int i = 0; i < 3; i++)
			assertFalse(none.getChildAt(i).getBackground() instanceof ColorDrawable);
		assertTrue(((RadioButton) none.getChildAt(keys[2] - 1)).isChecked());
	}

	@Test
	public void checkingOneQuestionMarksItOnce() {
		// With a null intent there is no practice extra, so the screen opens unscrolled.
		PastPerfectTense s = open(PastPerfectTense.class, null);
		// These indices need the screen to list at least 16 rows.
		checkRows(s, R.id.question, new int[] { 13, 14, 15 }, new int[] { 1, 3, 1 });
		RadioGroup six = options(s, R.id.question, 5);
		int had = 0;
		// Finds the option "had" by its trimmed text, not by key. If none matches, the index
		// passes 2, getChildAt returns null and getText throws.
		while (!((RadioButton) six.getChildAt(had)).getText().toString().trim().equals("had"))
			had++;
		six.getChildAt(had).performClick();
		assertEquals(View.VISIBLE, check(s, R.id.question, 5).findViewById(R.id.tv_correct).getVisibility());
	}

	@Test
	public void checkingOneMixedTestRowMarksItOnce() {
		// For each test, the rows and their keys are given so that each trio covers a right, a
		// wrong and an empty pick.
		checkRows(open(Test_2.class, null), R.id.test, new int[] { 4, 15, 16 }, new int[] { 1, 2, 3 });
		checkRows(open(Test_3.class, null), R.id.test, new int[] { 0, 2, 4 }, new int[] { 1, 3, 2 });
		checkRows(open(Test_4.class, null), R.id.test, new int[] { 0, 1, 4 }, new int[] { 3, 2, 1 });
	}

	@Test
	public void practiceScrollsToTheQuestions() {
		Context app = RuntimeEnvironment.getApplication();
		for (Class<? extends Activity> c : new Class[] { PastPerfectTense.class, Test_2.class }) {
			Activity a = open(c, null);
			// The scroller must have a laid-out height, or its scroll would stay at 0 and prove
			// nothing.
			assertTrue(a.findViewById(R.id.scroller).getHeight() > 0);
			assertEquals(0, a.findViewById(R.id.scroller).getScrollY());
			click(a, "Practice");
			int top = a.findViewById(R.id.practice_session).getTop();
			// The practice section must sit below the top, so that scrolling to it can be
			// observed; Practice must scroll exactly to its top.
			assertTrue(top > 0);
			assertEquals(top, a.findViewById(R.id.scroller).getScrollY());

			a = open(c, new Intent(app, c).putExtra("practice", true));
			// Reopened with practice=true, the screen scrolls there by itself, with no click.
			assertEquals(top, a.findViewById(R.id.scroller).getScrollY());
		}
	}

	static int[] answers(Activity a) {
		// Reads the answer key from whichever test class a is; any other type is cast to Test_4.
		return a instanceof Test_2 ? ((Test_2) a).answers
				: a instanceof Test_3 ? ((Test_3) a).answers : ((Test_4) a).answers;
	}

	/** Picks the keyed option on the first rows, a wrong one on the next, and none on the rest. */
	static String[] score(Class<? extends Activity> c, int right, int wrong) {
		Activity a = open(c, null);
		int[] answers = answers(a);
		for (int i = 0; i < right + wrong; i++)
			options(a, R.id.test, i).getChildAt(i < right ? answers[i] - 1 : answers[i] % 3).performClick();
		click(a, "Score");
		ViewGroup rows = a.findViewById(R.id.test);
		// Three slots past the rows hold the score, the total and the remark; with 20 rows these
		// are marks[20] to marks[22].
		String[] marks = new String[rows.getChildCount() + 3];
		for (int i = 0; i < rows.getChildCount(); i++)
			marks[i] = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_what)).getText().toString();
		marks[marks.length - 3] = ((TextView) a.findViewById(R.id.yougot)).getText().toString();
		marks[marks.length - 2] = ((TextView) a.findViewById(R.id.outof)).getText().toString();
		marks[marks.length - 1] = ((TextView) a.findViewById(R.id.comments)).getText().toString();
		return marks;
	}

	@Test
	public void scoringMarksEveryRowAndCountsTheRightOnes() {
		for (Class<? extends Activity> c : new Class[] { Test_2.class, Test_3.class, Test_4.class }) {
			String[] marks = score(c, 20, 0);
			assertEquals("Correct Answer", marks[19]);
			assertEquals("20 20 Excellent", marks[20] + " " + marks[21] + " " + marks[22]);
		}
		// With 16 right and 4 wrong, row 15 is the last right one and row 16 the first wrong one.
		String[] marks = score(Test_2.class, 16, 4);
		assertEquals("Correct Answer", marks[15]);
		assertEquals("Incorrect Answer", marks[16]);
		assertEquals("16 20 Very Good", marks[20] + " " + marks[21] + " " + marks[22]);
		marks = score(Test_2.class, 10, 0);
		// Row 10 was left blank.
		assertEquals("No Answer", marks[10]);
		assertEquals("10 20 Good", marks[20] + " " + marks[21] + " " + marks[22]);
		marks = score(Test_2.class, 9, 1);
		// The remarks seen: 20 gives Excellent, 16 Very Good, 10 Good and 9 Poor.
		assertEquals("9 20 Poor", marks[20] + " " + marks[21] + " " + marks[22]);

		// Rows whose answer a check or an earlier score revealed keep their marks.
		for (Class<? extends Activity> c : new Class[] { Test_2.class, Test_3.class, Test_4.class }) {
			Activity a = open(c, null);
			int[] answers = answers(a);
			for (int i = 0; i < 4; i++)
				options(a, R.id.test, i).getChildAt(i < 2 ? answers[i] % 3 : answers[i] - 1).performClick();
			// Checking rows 0 and 2 reveals their answers by selecting the right option.
			check(a, R.id.test, 0);
			check(a, R.id.test, 2);
			click(a, "Score");
			// Score also disables the check button of each row it marks, here row 1.
			assertFalse(((ViewGroup) a.findViewById(R.id.test)).getChildAt(1).findViewById(R.id.button2).isEnabled());
			click(a, "Score");
			// Scored again, only rows 2 and 3 count. The revealed rows 0 and 1 now have their
			// right option checked but stay incorrect, so the total is 2, not 4.
			assertEquals("2", ((TextView) a.findViewById(R.id.yougot)).getText().toString());
			for (int i = 0; i < 4; i++)
				assertEquals(i < 2 ? "Incorrect Answer" : "Correct Answer", ((TextView) ((ViewGroup) a
						.findViewById(R.id.test)).getChildAt(i).findViewById(R.id.tv_what)).getText().toString());
		}
	}
}
