/*
 * AdShowCallback decorator that writes the current time into the shared AdShowState for every
 * result, success or not, and then forwards it.
 */
package ads2;

import callbacks.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;

public final class TimestampCallback implements AdShowCallback {
    public final AdShowCallback delegate;
    public final AdShowState state;

    public TimestampCallback(AdShowState state, AdShowCallback delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(String adNetwork, boolean withSuccess) {
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
        final long currentTimeMillis = System.currentTimeMillis();
        // The time is stamped before forwarding, so the delegate already sees the new value.
        this.state.lastShownTime = currentTimeMillis;
        this.delegate.onResult(adNetwork, withSuccess);
    }
}
