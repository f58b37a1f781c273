// Stand-in for Facebook Audience Network (not served here): never fills.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
