// Stand-in for the AdMogo ad SDK, which no registry serves: a plain, empty view in the ad's place.
// With no ad network here, it tells its listener that no ad was received.
package com.admogo;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdMogoLayout extends FrameLayout {
	public AdMogoLayout(Activity activity, String appKey, boolean test) {
		super(activity);
	}

	public void setAdMogoListener(final AdMogoListener listener) {
		post(new Runnable() {
			@Override
			public void run() {
				listener.onFailedReceiveAd();
			}
		});
	}
}
