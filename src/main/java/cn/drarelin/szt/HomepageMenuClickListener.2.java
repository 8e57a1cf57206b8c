package cn.drarelin.szt;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mobclick.android.MobclickAgent;

final class HomepageMenuClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    HomepageMenuClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MobclickAgent.onEvent(activity, "menu_event", "homepage");
        // Every button index opens the homepage. startActivity throws ActivityNotFoundException,
        // uncaught here, if no installed app can view the URL.
        Uri uri = Uri.parse(activity.getString(R.string.homepage_url));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }
}
