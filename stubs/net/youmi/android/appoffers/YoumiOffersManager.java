// Stand-in for the Youmi offers wall SDK, which no registry serves: only the members this app calls.
// There is no offers server here; each list type asked for is noted in SHOWN.
package net.youmi.android.appoffers;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class YoumiOffersManager {
	public static final int TYPE_REWARDLESS_APPLIST = 1;
	public static final List<Integer> SHOWN = new CopyOnWriteArrayList<Integer>();

	public static void init(Context context, String appId, String appSecret) {
	}

	public static void showOffers(Context context, int type) {
		SHOWN.add(type);
	}
}
