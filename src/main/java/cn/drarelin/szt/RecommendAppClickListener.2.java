package cn.drarelin.szt;

import android.view.View;

import com.mobclick.android.MobclickAgent;

import net.youmi.android.appoffers.YoumiOffersManager;

final class RecommendAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    RecommendAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The event is logged before showOffers, so the click is counted even if opening the
        // offers fails.
        MobclickAgent.onEvent(activity, "recommend_app", "main");
        YoumiOffersManager.showOffers(activity, 1);
    }
}
