// Stand-in for Unity Ads legacy banners (not served here): never fills.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.unity3d.services.banners.view.BannerPosition;

public final class UnityBanners {
    private static IUnityBannerListener listener;

    private UnityBanners() {}

    public static void setBannerPosition(BannerPosition position) {}

    // The app sets the listener after loadBanner, so it is read when the posted failure runs.
    public static void loadBanner(Activity activity, String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onUnityBannerError("no fill (stand-in)");
        });
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) { listener = bannerListener; }

    public static void destroy() {}
}
