package ads.display;

import callbacks.AdShowCallback;

import kotlin.jvm.internal.Intrinsics;


/**
 * onResult ignores the unit name and the rewarded flag and always calls onComplete.
 */
public final class CompleteListenerAdapter implements AdShowCallback {
    public final AdHelper.CompletionCallback listener;

    public CompleteListenerAdapter(AdHelper.CompletionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String unitName, boolean rewarded) {
        Intrinsics.checkNotNullParameter(unitName, "which");
        listener.onComplete();
    }
}
