// Stand-in for the Umeng analytics SDK, which no registry serves: only the members this app calls.
// Events are kept in EVENTS as "id/label" so that a run can read them; nothing is sent anywhere.
package com.mobclick.android;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobclickAgent {
	public static final List<String> EVENTS = new CopyOnWriteArrayList<String>();

	public static void onEvent(Context context, String eventId, String label) {
		EVENTS.add(eventId + "/" + label);
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	public static void update(Context context) {
	}

	public static void onError(Context context) {
	}
}
