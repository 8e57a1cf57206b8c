package cn.drarelin.szt;

import android.content.DialogInterface;

/**
 * OK button of the about dialog. The dialog closes by itself after the click.
 */
final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	NoOpDialogClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
