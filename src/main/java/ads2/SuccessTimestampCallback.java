/*
 * Decorator for AdShowCallback that forwards each result and, on success only, stamps the shared
 * AdShowState with the current time.
 */
package ads2;

import callbacks.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessTimestampCallback implements AdShowCallback {
    public final AdShowCallback listener;
    public final AdShowState state;

    public SuccessTimestampCallback(AdShowState state, AdShowCallback listener) {
        this.listener = listener;
        this.state = state;
    }

    @Override
    public final void onResult(String adNetwork, boolean withSuccess) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        this.listener.onResult(adNetwork, withSuccess);
        // A failed show leaves lastShownTime as it was, so the previous success time stays.
        if (withSuccess) {
            final long currentTimeMillis = System.currentTimeMillis();
            this.state.lastShownTime = currentTimeMillis;
        }
    }
}
