/*
 * Ends the splash when the logo fade completes: it starts MainActivity, and the start and repeat
 * events are ignored.
 */
package cn.drarelin.szt;

import android.content.Intent;
import android.view.animation.Animation;

final class LogoAnimationListener implements Animation.AnimationListener {
	final LogoActivity activity;

	LogoAnimationListener(LogoActivity logoActivity) {
		activity = logoActivity;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
		// Finishing the splash removes it from the back stack, so Back on the main screen does not
		// return to the logo.
		activity.finish();
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
