package cn.drarelin.szt;

import android.content.DialogInterface;

import net.youmi.android.appoffers.YoumiOffersManager;

/**
 * Homepage button of the about dialog. It opens the Youmi app list, not a web page.
 */
final class HomepageMenuClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	HomepageMenuClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		YoumiOffersManager.showOffers(activity, YoumiOffersManager.TYPE_REWARDLESS_APPLIST);
	}
}
