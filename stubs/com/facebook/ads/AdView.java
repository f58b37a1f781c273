// Stand-in for Facebook Audience Network (not served here): an empty banner view that never fills.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) { super(context); }

    public LoadConfig buildLoadAdConfig() { return new LoadConfig(); }

    /**
     * Every load reports onError here; the real banner can load.
     */
    public void loadAd(LoadConfig config) {
        AdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError("no fill (stand-in)"));
        });
    }

    // Builder and built config in one.
    public static final class LoadConfig {
        private AdListener listener;

        public LoadConfig withAdListener(AdListener listener) { this.listener = listener; return this; }

        public LoadConfig build() { return this; }
    }
}
