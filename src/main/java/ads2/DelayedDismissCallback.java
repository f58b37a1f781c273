package ads2;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import adlisteners.FullAdListener;
import checks.ParameterChecks;

/**
 * Forwards the ad result, then dismisses the dialog 400 ms later on the main thread.
 */
public final class DelayedDismissCallback implements FullAdListener {
    public final FullAdListener delegate;
    public final Dialog dialog;

    public DelayedDismissCallback(FullAdListener delegate, Dialog dialog) {
        this.delegate = delegate;
        this.dialog = dialog;
    }

    @Override
    public final void onResult(String adNetwork, boolean withSuccess) {
        ParameterChecks.checkNotNull(adNetwork, "adNetwork");
        this.delegate.onResult(adNetwork, withSuccess);
        // The 400 ms delay runs after the delegate has returned, and posting to the main looper
        // lets this callback be called from any thread.
        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(this.dialog), 400L);
    }
}
