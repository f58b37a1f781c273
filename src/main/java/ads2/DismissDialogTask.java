package ads2;

import android.app.Dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that dismisses the dialog if it is still showing.
 */
public final class DismissDialogTask implements Runnable {
    public final Dialog dialog;

    /**
     * @param dialog the dialog to dismiss
     */
    public DismissDialogTask(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog, "$dialog");
            // Dismissing can throw if the window has already gone, for example when the activity
            // has finished, so the error is printed and ignored.
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }

}
