// Stand-in for Google Mobile Ads (not served here): never filled, so every asset is null.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.MediaContent;

/**
 * Each getter returns null here, while Google Mobile Ads gives the loaded ad's assets.
 */
public abstract class NativeAd {
    public String getHeadline() { return null; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public Image getIcon() { return null; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public Double getStarRating() { return null; }
    public String getAdvertiser() { return null; }
    public MediaContent getMediaContent() { return null; }

    public abstract static class Image {
        public Drawable getDrawable() { return null; }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
