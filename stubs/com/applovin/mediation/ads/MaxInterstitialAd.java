// Stand-in for AppLovin MAX (not served here): never ready; loads and shows fail.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public final class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) { this.adUnitId = adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError("no fill (stand-in)"));
        });
    }

    public boolean isReady() { return false; }

    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdDisplayFailed(null, new MaxError("no fill (stand-in)"));
        });
    }

    /**
     * Empty here; in MAX it releases the ad, which is not used afterwards.
     */
    public void destroy() {}
}
