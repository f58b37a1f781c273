package ads2;

import adcallbacks.AdCallbacks;
import adlisteners.FullAdListener;
import checks.ParameterChecks;

/**
 * Records the time on every result, even a failure, and does so before forwarding the result.
 */
public final class TimestampCallback implements FullAdListener {
    public final FullAdListener delegate;
    public final AdShowState state;

    public TimestampCallback(AdShowState state, AdCallbacks.ResultListener delegate) {
        this.state = state;
        this.delegate = delegate;
    }

    @Override
    public final void onResult(String adNetwork, boolean withSuccess) {
        ParameterChecks.checkNotNull(adNetwork, "adNetwork");
        final long currentTimeMillis = System.currentTimeMillis();
        // Setting the time before the delegate runs means the delegate already sees the updated
        // lastShownTime.
        this.state.lastShownTime = currentTimeMillis;
        this.delegate.onResult(adNetwork, withSuccess);
    }
}
