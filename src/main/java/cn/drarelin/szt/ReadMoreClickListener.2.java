package cn.drarelin.szt;

import android.view.View;

import com.mobclick.android.MobclickAgent;

final class ReadMoreClickListener implements View.OnClickListener {
    final MainActivity activity;

    ReadMoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MobclickAgent.onEvent(activity, "read_more", "main");

        // Lifting the line cap reveals the full tips text; hiding the button stops a repeat
        // expand.
        activity.tipsView.setMaxLines(Integer.MAX_VALUE);
        activity.detailButton.setVisibility(View.GONE);
    }
}
