/*
 * Negative button of the about dialog; it does nothing itself, and the dialog is dismissed by the
 * platform's normal button handling.
 */
package cn.drarelin.szt;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	NoOpDialogClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// No-op
	}
}
