/*
 * Handles the recommend button by logging the click and showing the rewardless app list; the same
 * list is also shown by the detail and homepage buttons.
 */
package cn.drarelin.szt;

import android.view.View;

import com.mobclick.android.MobclickAgent;

import net.youmi.android.appoffers.YoumiOffersManager;

final class RecommendAppClickListener implements View.OnClickListener {
	final MainActivity activity;

	RecommendAppClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		MobclickAgent.onEvent(activity, "recommend_app", "main");
		YoumiOffersManager.showOffers(activity, YoumiOffersManager.TYPE_REWARDLESS_APPLIST);
	}
}
