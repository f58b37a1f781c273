// Stand-in for Facebook Audience Network (not served here): native loads never fill.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {}

    public LoadConfig buildLoadAdConfig() { return new LoadConfig(); }

    /**
     * Every load reports onError here; the real ad can load.
     */
    public void loadAd(LoadConfig config) {
        NativeAdListener listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onError(this, new AdError("no fill (stand-in)"));
        });
    }

    // Builder and built config in one.
    public static final class LoadConfig {
        private NativeAdListener listener;

        public LoadConfig withAdListener(NativeAdListener listener) { this.listener = listener; return this; }

        public LoadConfig build() { return this; }
    }
}
