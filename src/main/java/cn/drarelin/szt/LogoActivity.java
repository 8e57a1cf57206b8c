/*
 * Shows a full-screen splash with the installed version and fades the logo in over three seconds.
 * LogoAnimationListener then opens MainActivity when the fade ends.
 */
package cn.drarelin.szt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

public class LogoActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature has to be requested before setContentView, and the full-screen flag is
		// set in the same early step.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.logo);
		TextView versionText = (TextView) findViewById(R.id.version);
		versionText.setText("Version " + Utils.getVersionNumber(this));
		// The fade starts at 0.1 alpha rather than 0, so the logo is faintly visible from the
		// first frame.
		AlphaAnimation logoAnimation = new AlphaAnimation(0.1f, 1.0f);
		logoAnimation.setDuration(3000L);
		View logoView = findViewById(R.id.logo);
		logoView.startAnimation(logoAnimation);			
		// Setting the listener after startAnimation still catches the end event, because the
		// animation only begins on the next draw pass.
		logoAnimation.setAnimationListener(new LogoAnimationListener(this));
	}
}
