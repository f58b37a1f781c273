/*
 * Decorator for AdShowCallback: the wrapped callback is told the result first, then a
 * DismissDialogTask for the dialog is queued on the main looper.
 */
package ads2;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import callbacks.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the ad result, then dismisses the dialog 400 ms later on the main thread.
 */
public final class DelayedDismissCallback implements AdShowCallback {
    public final AdShowCallback delegate;
    public final Dialog dialog;

    public DelayedDismissCallback(AdShowCallback delegate, Dialog dialog) {
        this.delegate = delegate;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(String adNetwork, boolean withSuccess) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        this.delegate.onResult(adNetwork, withSuccess);
        // Posting to the main looper lets this run from any thread; DismissDialogTask dismisses
        // the dialog only if it is still showing.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(this.dialog), 400L);
    }
}
