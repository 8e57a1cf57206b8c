/*
 * Runs one balance query on a worker thread. It sets the card number as the only form field on the
 * shared POST and sends it with 5 s connect and 7 s read timeouts. On status 200 it parses the
 * reply through getHTML and sends code 1; on another status or any exception it stores the error
 * string and sends code 0. MainHandler then shows resultText on the main thread.
 */
package cn.drarelin.szt;

import android.os.Message;
import android.util.Log;

import org.apache.http.HttpStatus;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

final class QueryTask implements Runnable {
	final QueryClickListener listener;

	QueryTask(QueryClickListener clickListener) {
		listener = clickListener;
	}

	@Override
	public final void run() {
		// The message is taken before the lock and filled in later, so exactly one message is sent
		// on every path.
		Message message = listener.activity.handler.obtainMessage();
		// One query at a time uses the activity's shared request, response and result.
		synchronized (listener.activity) {
			// Only the current card number is sent with each query
			listener.activity.requestParams.clear();
			listener.activity.requestParams.add(new BasicNameValuePair("cardno",
					listener.activity.cardNoInput.getText().toString()));
			try {
				listener.activity.httpPost.setEntity(new UrlEncodedFormEntity(
						listener.activity.requestParams, "UTF-8"));

				DefaultHttpClient httpClient = new DefaultHttpClient();
				HttpParams httpParameters = httpClient.getParams();
				HttpConnectionParams.setConnectionTimeout(httpParameters, 5000);// 设置请求超时5秒钟
				HttpConnectionParams.setSoTimeout(httpParameters, 7000); // 设置等待数据超时7秒钟

				// The response is stored on the activity so the status and entity can be read from
				// it below.
				listener.activity.httpResponse = httpClient
						.execute(listener.activity.httpPost);
				// Only status 200 counts as a reply; any other status is logged with its status
				// line and reported with the error text.
				if (listener.activity.httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
					String responseStr = EntityUtils
							.toString(listener.activity.httpResponse.getEntity());

					// resultText is set before sendMessage, so the handler always finds it filled
					// when it runs.
					listener.activity.resultText = listener.activity
							.getHTML(responseStr);
					System.out.println(responseStr);
					message.what = 1;
					listener.activity.handler.sendMessage(message);
				} else {
					message.what = 0;
					listener.activity.resultText = listener.activity
							.getString(R.string.error_response);
					Log.w("Error Response",
							listener.activity.httpResponse.getStatusLine()
									.toString());
					listener.activity.handler.sendMessage(message);
				}
				// Closes this query's connection, whether or not its reply was read.
				httpClient.getConnectionManager().shutdown();
			} catch (Exception e) {
				// Any failure in encoding, connecting, timing out or reading ends up here and
				// shows the same error text as a bad status.
				message.what = 0;
				listener.activity.resultText = listener.activity
						.getString(R.string.error_response);
				listener.activity.handler.sendMessage(message);
				Log.e("Exception", e.toString());
			}
		}
	}
}
