package cn.drarelin.szt;

import android.view.View;

import com.mobclick.android.MobclickAgent;

import net.youmi.android.appoffers.YoumiOffersManager;

/**
 * Detail button. It expands the tips, then shows the same Youmi app list as the recommend button.
 */
final class ReadMoreClickListener implements View.OnClickListener {
	final MainActivity activity;

	ReadMoreClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		MobclickAgent.onEvent(activity, "read_more", "main");

		// Lifting the line cap reveals the full tips text; hiding the button stops a repeat
		// expand.
		activity.tipsView.setMaxLines(Integer.MAX_VALUE);
		activity.detailButton.setVisibility(View.GONE);
		YoumiOffersManager.showOffers(activity, YoumiOffersManager.TYPE_REWARDLESS_APPLIST);
	}
}
