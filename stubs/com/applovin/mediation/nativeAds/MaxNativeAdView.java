// Stand-in for AppLovin MAX (not served here): never created, since native loads never fill.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public final class MaxNativeAdView extends FrameLayout {
    MaxNativeAdView(Context context) { super(context); }
}
