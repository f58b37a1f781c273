package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.lb2;

/**
 * Generates signal for the specific ad formats.
 */
public interface SignalsCallback {

    /**
     * The options object carries the collected signals, or the error, back to the caller.
     */
    void collectSignals(
        final Context context,
        final String adFormat,
        final boolean isBackground,
        final lb2 builder,
        final AdLoaderOptions options);
}
