/*
 * Starts a balance query when the card field is not empty. It shows the progress dialog and runs
 * QueryTask on a new thread; otherwise it shows an error toast and logs the empty input.
 */
package cn.drarelin.szt;

import android.view.View;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

final class QueryClickListener implements View.OnClickListener {
	final MainActivity activity;

	QueryClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(View view) {
		if (!"".equals(activity.cardNoInput.getText().toString())) {
			activity.progressDialog.show();
			// The network call runs off the main thread, and the dialog stays up until MainHandler
			// dismisses it.
			new Thread(new QueryTask(this)).start();
		} else {
			Toast.makeText(activity, R.string.error_null, Toast.LENGTH_LONG).show();
			MobclickAgent.onEvent(activity, "query_click", "null_card_no");
		}
	}
}
