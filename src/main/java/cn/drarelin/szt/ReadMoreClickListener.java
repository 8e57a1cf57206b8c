package cn.drarelin.szt;

import android.view.View;

import net.youmi.android.appoffers.YoumiOffersManager;

/**
 * Detail button. It shows the same Youmi app list as the recommend button.
 */
final class ReadMoreClickListener implements View.OnClickListener {
	final MainActivity activity;

	ReadMoreClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		YoumiOffersManager.showOffers(activity, YoumiOffersManager.TYPE_REWARDLESS_APPLIST);
	}
}
