/*
 * Handles the about dialog's homepage button by logging a menu event and opening the homepage
 * address kept in string resources. It then shows the rewardless app list on top of the main
 * activity.
 */
package cn.drarelin.szt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mobclick.android.MobclickAgent;

import net.youmi.android.appoffers.YoumiOffersManager;

/**
 * Homepage button of the about dialog. It opens the homepage, then the Youmi app list.
 */
final class HomepageMenuClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	HomepageMenuClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MobclickAgent.onEvent(activity, "menu_event", "homepage");
		Uri uri = Uri.parse(activity.getString(R.string.uri_homepage));
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		activity.startActivity(intent);
		// This call runs as soon as startActivity returns, because startActivity does not wait for
		// the viewer to close.
		YoumiOffersManager.showOffers(activity, YoumiOffersManager.TYPE_REWARDLESS_APPLIST);
	}
}
