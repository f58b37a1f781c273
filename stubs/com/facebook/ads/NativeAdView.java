// Stand-in for Facebook Audience Network (not served here): nothing is ever filled, so nothing renders.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {}

    /**
     * Null here; the real render returns the ad's view.
     */
    public static View render(Context context, NativeAd nativeAd) { return null; }
}
