// Stand-in for Google Mobile Ads (not served here): an empty banner view that never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) { super(context); }

    /**
     * Ignored; the real AdView throws in loadAd when unset.
     */
    public void setAdSize(AdSize size) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) { this.listener = listener; }

    // The listener may be set after loadAd, so it is read when the posted failure runs.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError("no fill (stand-in)"));
        });
    }
}
