package ads.display;

import callbacks.AdShowCallback;

import kotlin.jvm.internal.Intrinsics;


/**
 * onResult ignores the network name and the success flag and always calls onComplete.
 */
public final class CompleteListenerAdapter implements AdShowCallback {
    public final AdHelper.CompletionCallback listener;

    public CompleteListenerAdapter(AdHelper.CompletionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String adNetwork, boolean withSuccess) {
        Intrinsics.checkNotNullParameter(adNetwork, "which");
        listener.onComplete();
    }
}
