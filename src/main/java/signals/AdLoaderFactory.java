/*
 * Abstract signals callback whose nested Runnable reports an AdLoaderOptions result to a
 * SignalsHandler. Collected signals are sent as one JSON object string, a recorded error is
 * reported as a failure, and with neither the handler gets an empty signal string.
 */
package signals;

import com.unity3d.services.ads.gmascar.handlers.SignalsHandler;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class AdLoaderFactory implements SignalsCallback {
    public final class SignalsDelivery implements Runnable {
        public final SignalsHandler handler;
        public final AdLoaderOptions result;

        public SignalsDelivery(
            final SignalsHandler handler,
            final AdLoaderOptions result) {
            this.handler = handler;
            this.result = result;
        }

        @Override
        public final void run() {
            final AdLoaderOptions result = this.result;
            final HashMap<String, Object> signals = result.signals;

            // Signals take priority: for example, {"a":1} is sent as that JSON text even when an
            // error string is also set.
            if (signals.size() > 0) {
                handler.onSignalsCollected(new JSONObject(signals).toString());
            } else {
                String error = result.error;
                if (error == null) {
                    handler.onSignalsCollected("");

                } else {
                    handler.onSignalsCollectionFailed(error);
                }
            }
        }
    }
}
