// Stand-in for Unity Ads (not served here): never initializes, never shows.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Here initialize and show only post failure callbacks to the main looper; Unity Ads can succeed.
 */
public final class UnityAds {
    private UnityAds() {}

    public static boolean isInitialized() { return false; }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "not available (stand-in)");
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "not available (stand-in)");
        });
    }

    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsShowError { NOT_INITIALIZED }

    public enum UnityAdsShowCompletionState { }
}
