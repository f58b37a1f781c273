// Stand-in for Facebook Audience Network (not served here): never loaded; loads and shows fail.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * context and placementId are dropped here; Audience Network loads the ad for that placement.
     */
    public InterstitialAd(Context context, String placementId) {}

    public LoadConfig buildLoadAdConfig() { return new LoadConfig(); }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        fail();
    }

    public boolean isAdLoaded() { return false; }

    public boolean show() {
        fail();
        return false;
    }

    private void fail() {
        InterstitialAdListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onError(this, new AdError("no fill (stand-in)"));
        });
    }

    // Builder and built config in one.
    public static final class LoadConfig {
        private InterstitialAdListener listener;

        public LoadConfig withAdListener(InterstitialAdListener listener) { this.listener = listener; return this; }

        public LoadConfig build() { return this; }
    }
}
