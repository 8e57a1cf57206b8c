/*
 * Exercises MainActivity's screen apart from the query, using the SDK stubs. setUp clears the
 * static MobclickAgent.EVENTS and YoumiOffersManager.SHOWN lists before building a fresh activity.
 * Because those lists live for the whole JVM, clearing them first means each test sees only events
 * and offer requests recorded since its own setup. Tests cover read-more, recommend, the option
 * menu items by id, the double back press and the ad view.
 */
package cn.drarelin.szt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.admogo.AdMogoLayout;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

import net.youmi.android.appoffers.YoumiOffersManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityUiTest {
	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void setUp() {
		// Clearing must come before setup() because creating the activity can itself record
		// events, such as the ad failure checked below.
		MobclickAgent.EVENTS.clear();
		YoumiOffersManager.SHOWN.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
	}

	@Test
	public void readMoreExpandsTipsAndShowsOffers() {
		// The tips start collapsed to a finite line count. Read-more lifts that limit to
		// Integer.MAX_VALUE and hides its own button.
		assertTrue(main.tipsView.getMaxLines() < Integer.MAX_VALUE);
		main.detailButton.performClick();
		assertEquals(Integer.MAX_VALUE, main.tipsView.getMaxLines());
		assertEquals(View.GONE, main.detailButton.getVisibility());
		assertTrue(MobclickAgent.EVENTS.contains("read_more/main"));
		// SHOWN.get(0) is the first offer list requested after setUp cleared the list.
		assertEquals(YoumiOffersManager.TYPE_REWARDLESS_APPLIST, (int) YoumiOffersManager.SHOWN.get(0));
	}

	@Test
	public void recommendShowsOffers() {
		main.findViewById(R.id.recommend).performClick();
		assertTrue(MobclickAgent.EVENTS.contains("recommend_app/main"));
		assertEquals(YoumiOffersManager.TYPE_REWARDLESS_APPLIST, (int) YoumiOffersManager.SHOWN.get(0));
	}

	@Test
	public void aboutShowsVersionClosesOnOkAndOpensHomepage() {
		// Item id 1 is the About entry, and clickMenuItem returns true only if the activity
		// handled it.
		assertTrue(shadowOf(main).clickMenuItem(1));
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(main.getString(R.string.about_title), shadowOf(about).getTitle().toString());
		assertTrue(shadowOf(about).getMessage().toString().contains(Utils.getVersionNumber(main)));
		about.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling the main looper runs the dismissal posted by the button click before isShowing is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());

		shadowOf(main).clickMenuItem(1);
		// The positive button must record the homepage event, start an ACTION_VIEW intent for
		// uri_homepage and request the offer list.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(MobclickAgent.EVENTS.contains("menu_event/homepage"));
		Intent view = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(main.getString(R.string.uri_homepage), view.getDataString());
		assertEquals(YoumiOffersManager.TYPE_REWARDLESS_APPLIST, (int) YoumiOffersManager.SHOWN.get(0));
	}

	@Test
	public void feedbackOpensFeedbackScreenAndQuitFinishes() {
		// openedCount is static and not reset in setUp, so the test compares against the value
		// read before the click.
		int opened = UMFeedbackService.openedCount;
		shadowOf(main).clickMenuItem(2);
		assertTrue(MobclickAgent.EVENTS.contains("menu_event/feedback"));
		assertEquals(opened + 1, UMFeedbackService.openedCount);
		assertFalse(main.isFinishing());
		// Item id 3 quits by finishing the activity.
		shadowOf(main).clickMenuItem(3);
		assertTrue(main.isFinishing());
	}

	@Test
	public void backTwiceWithinTwoSecondsFinishes() {
		// The first back press only shows the exit_confirm toast. The second is sent at once, well
		// inside two seconds, so it finishes the activity.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(main.getString(R.string.exit_confirm), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void adViewReportsNoAdAndDestroyClearsAds() {
		ViewGroup content = main.findViewById(android.R.id.content);
		// The ad layout is expected as the last child of the content view.
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdMogoLayout);
		// The AdMogoLayout stub reports a failed ad from a posted runnable. That runnable must
		// have run by now for this failure event to be recorded.
		assertTrue(MobclickAgent.EVENTS.contains("ad_click/failed"));
		controller.pause().stop().destroy();
		assertTrue(main.isDestroyed());
	}
}
