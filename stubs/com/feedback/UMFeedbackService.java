// Stand-in for the Umeng feedback SDK, which no registry serves: only the members this app calls.
// There is no feedback server here; opening the feedback screen is only noted in openedCount.
package com.feedback;

import android.content.Context;

public class UMFeedbackService {
	public static volatile int openedCount;

	public static void openUmengFeedbackSDK(Context context) {
		openedCount++;
	}

	public static void enableNewReplyNotification(Context context, NotificationType type) {
	}
}
