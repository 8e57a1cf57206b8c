/*
 * Turns QueryTask's result codes into UI on the main thread. For what 1, 0 and -1 it dismisses the
 * progress dialog, shows the activity's resultText and logs success, failure or error; any other
 * code is ignored.
 */
package cn.drarelin.szt;

import android.os.Handler;
import android.os.Message;

import com.mobclick.android.MobclickAgent;

final class MainHandler extends Handler {
	final MainActivity activity;

	MainHandler(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		// Unknown codes return before touching the dialog, so the dialog would stay open for them.
		default:
			return;
		case 1:
			activity.progressDialog.dismiss();
			activity.balanceView.setText(activity.resultText);
			MobclickAgent.onEvent(activity, "query_click", "succeed");
			return;
		case 0:
			activity.progressDialog.dismiss();
			activity.balanceView.setText(activity.resultText);
			MobclickAgent.onEvent(activity, "query_click", "failed");
			return;
		case -1:
			activity.progressDialog.dismiss();
			activity.balanceView.setText(activity.resultText);
			MobclickAgent.onEvent(activity, "query_click", "error");
		}
	}
}
