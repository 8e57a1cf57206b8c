package cn.drarelin.szt;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as the launcher would: mvn test -Dtest=RunApp (see README).
 * Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws InterruptedException {
		LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
		System.out.println("[app] splash: " + ((TextView) logo.findViewById(R.id.version)).getText());
		Intent next = shadowOf(logo).getNextStartedActivity();
		System.out.println("[app] fade over, splash finished: " + logo.isFinishing() + ", opening " + next.getComponent().getShortClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("[app] " + main.getLocalClassName() + " shown, title: " + main.getTitle()
				+ ", query button: " + ((TextView) main.findViewById(R.id.query)).getText());
		String cardNo = System.getProperty("szt.cardno");
		if (cardNo != null) {
			main.cardNoInput.setText(cardNo);
			main.findViewById(R.id.query).performClick();
			awaitReply(main);
			System.out.println("[app] field_balance:\n" + main.balanceView.getText());
		}
	}

	/** Idles the main looper until MainHandler has taken the query's reply (the progress dialog closes), 20 s at most. */
	static void awaitReply(MainActivity main) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; main.progressDialog.isShowing() && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
