package app.ads;

import android.app.Activity;

import ads2.BannerAdsContinuation;
import ads2.LBannerAdsContinuation;
import ads2.NativeAdsContinuation;

import callbacks.AdShowCallback;
import launch.SplashAdCallback;
import ui.splash.SplashActivityRelease;

/**
 * Common contract for each ad network; load methods return a suspended marker or a result, either
 * a View or null.
 */
public interface AdNetwork {
    int getNetworkId();

    void initializeSdk(Activity activity);

    boolean isInterstitialReady(Activity activity);

    /**
     * Implementations may start a load as a side effect of this check.
     */
    boolean isSplashReady(SplashActivityRelease splashActivityRelease);

    Object loadBannerAd(Activity activity, BannerAdsContinuation bannerAdsContinuation);

    Object loadNativeAd(Activity activity, NativeAdsContinuation nativeAdsContinuation);

    Object loadRewardedAd(Activity activity, LBannerAdsContinuation lBannerAdsContinuation);

    void showInterstitial(Activity activity, AdShowCallback callback);

    void showSplashAd(SplashActivityRelease splashActivityRelease, SplashAdCallback callback);

    /**
     * Starts initialization or preloading so a later show is more likely to be ready.
     */
    void warmUp(Activity activity);
}
