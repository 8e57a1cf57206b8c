package cn.drarelin.szt;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    NoOpDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * A click does nothing beyond the dialog's own default handling, such as dismissing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // No-op
    }
}
