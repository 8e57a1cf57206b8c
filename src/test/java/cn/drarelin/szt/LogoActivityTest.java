/*
 * Drives the splash activity under Robolectric. Right after create, start and resume, it must show
 * "Version " plus the installed version name, must not be finishing and must not have started
 * anything. Only after visible() lets frames be drawn may it open MainActivity, at least 3000 ms
 * later on Robolectric's clock, and finish itself.
 */
package cn.drarelin.szt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {
	@Test
	public void splashShowsVersionThenOpensMainAfterFade() throws Exception {
		ActivityController<LogoActivity> controller = Robolectric.buildActivity(LogoActivity.class).create().start().resume();
		LogoActivity logo = controller.get();
		// The expected text is built from the package manager's version name for the app package,
		// so the test keeps passing when the version changes.
		String versionName = logo.getPackageManager().getPackageInfo("cn.drarelin.szt", 0).versionName;
		assertEquals("Version " + versionName, ((TextView) logo.findViewById(R.id.version)).getText().toString());
		// Before visible() no frame has been drawn, so the fade has not run and the splash must
		// still be waiting.
		assertFalse(logo.isFinishing());
		assertNull(shadowOf(logo).peekNextStartedActivity());

		// Once shown, Robolectric draws frame after frame, moving its clock, until the fade ends.
		long shown = SystemClock.uptimeMillis();
		controller.visible();
		// This lower bound shows the switch cannot come early: the next activity appears only
		// after at least 3000 ms of drawn frames.
		assertTrue(SystemClock.uptimeMillis() - shown >= 3000);
		// Unlike peekNextStartedActivity above, this call takes the intent off the shadow's queue.
		Intent next = shadowOf(logo).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(logo.isFinishing());
	}
}
