package app.ads;

import a4.f0_2;

import ads2.BannerAdsContinuation;
import ads2.LBannerAdsContinuation;
import ads2.NativeAdsContinuation;

import android.app.Activity;

import androidx.activity.o_2;

import callbacks.AdShowCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;
import launch.SplashAdCallback;
import ui.splash.SplashActivityRelease;

/**
 * AppLovin MAX implementation with network id 3. It keeps one interstitial, which it reloads after
 * each show, and at most one pending show callback.
 */
public final class AppLovinAdNetwork implements AdNetwork {
    public final AdPlacementIds config;
    public MaxInterstitialAd interstitialAd;
    public final int networkId = 3;
    public AdShowCallback pendingCallback;

    public AppLovinAdNetwork(AdPlacementIds adPlacementIds) {
        cb.g_2.a(3, "adNetworkName");
        this.config = adPlacementIds;
    }

    @Override
    public final boolean isSplashReady(SplashActivityRelease activity) {
        loadInterstitialAd(activity);
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null) {
            return maxInterstitialAd.isReady();
        }
        return false;
    }

    @Override
    public final Object loadNativeAd(Activity activity, NativeAdsContinuation nativeAdsContinuation) {
        String str = this.config.nativePlacementId;
        jb.h_2 continuation = new jb.h_2<>(f0_2.f(nativeAdsContinuation));
        continuation.o();
        // A new loader is made per call, and its listener resumes the continuation exactly once.
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(str, activity);
        maxNativeAdLoader.setNativeAdListener(new AppLovinNativeListener(continuation));
        maxNativeAdLoader.loadAd();
        return continuation.n();
    }

    @Override
    public final Object loadRewardedAd(Activity activity, LBannerAdsContinuation lBannerAdsContinuation) {
        return null;
    }

    @Override
    public final void warmUp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
    }

    @Override
    public final void initializeSdk(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
    }

    @Override
    public final Object loadBannerAd(Activity activity, BannerAdsContinuation bannerAdsContinuation) {
        String placementId = this.config.bannerPlacementId;
        MaxAdFormat format = MaxAdFormat.BANNER;
        Intrinsics.checkNotNullExpressionValue(format, "BANNER");
        jb.h_2 continuation = new jb.h_2<>(f0_2.f(bannerAdsContinuation));
        continuation.o();
        MaxAdView adView = new MaxAdView(placementId, format, activity);
        adView.setListener(new AppLovinBannerListener(continuation, adView));
        System.out.println((Object) ("Tobin Aplovin banner requesting " + format.getDisplayName() + ' ' + placementId));
        adView.loadAd();
        return continuation.n();
    }

    @Override
    public final void showSplashAd(SplashActivityRelease activity, SplashAdCallback callback) {
        showInterstitialAd(activity, callback);
    }

    @Override
    public final int getNetworkId() {
        return this.networkId;
    }

    @Override
    public final void showInterstitial(Activity activity, AdShowCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        showInterstitialAd(activity, callback);
    }

    @Override
    public final boolean isInterstitialReady(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }

    // Keeps an ad that is already loaded; otherwise requests a fresh one.
    public final void loadInterstitialAd(Activity activity) {
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        AdPlacementIds adPlacementIds = this.config;
        if (maxInterstitialAd != null) {
            System.out.println((Object) "Tobin applovin interstitialAd != null");
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            Intrinsics.checkNotNull(maxInterstitialAd2);
            if (maxInterstitialAd2.isReady()) {
                System.out.println((Object) "Tobin applovin interstitialAd already loaded");
                o_2.a(activity, " applovin interstitialAd already loaded");
                return;
            }
            this.interstitialAd = new MaxInterstitialAd(adPlacementIds.interstitialPlacementId, activity);
            this.interstitialAd.setListener(new MaxAdListener() {
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdHidden(MaxAd maxAd) {
                    // Destroys the finished ad, then warmUp loads a fresh one for the next show.
                    MaxInterstitialAd maxInterstitialAd4 = AppLovinAdNetwork.this.interstitialAd;
                    Intrinsics.checkNotNull(maxInterstitialAd4);
                    maxInterstitialAd4.destroy();
                    AppLovinAdNetwork.this.warmUp(activity);
                    AdShowCallback callback = AppLovinAdNetwork.this.pendingCallback;
                    if (callback != null) {
                        // Reports success to the caller that requested the show, then clears the
                        // callback so it cannot fire twice.
                        callback.onAdResult(AdNetworkId.networkName(AppLovinAdNetwork.this.networkId), true);
                    }
                    AppLovinAdNetwork.this.pendingCallback = null;
                    System.out.println((Object) "Tobin mylovin interstitialAd onAdHidden");
                    o_2.a(activity, " mylovin interstitialAd onAdHidden");
                }

                // A load failure is only logged; no retry or callback happens here.
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    System.out.println((Object) "Tobin mylovin interstitialAd onAdLoadFailed");
                    o_2.a(activity, " mylovin interstitialAd onAdLoadFailed");
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoaded(MaxAd maxAd) {
                    System.out.println((Object) "Tobin mylovin interstitialAd onAdLoaded");
                    o_2.a(activity, " mylovin interstitialAd onAdLoaded");
                }
            });
            MaxInterstitialAd maxInterstitialAd4 = this.interstitialAd;
            Intrinsics.checkNotNull(maxInterstitialAd4);
            maxInterstitialAd4.loadAd();
        } else {
            System.out.println((Object) "Tobin applovin interstitialAd new request");
            this.interstitialAd = new MaxInterstitialAd(adPlacementIds.interstitialPlacementId, activity);
            this.interstitialAd.setListener(new MaxAdListener() {
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdHidden(MaxAd maxAd) {
                    MaxInterstitialAd maxInterstitialAd6 = AppLovinAdNetwork.this.interstitialAd;
                    Intrinsics.checkNotNull(maxInterstitialAd6);
                    maxInterstitialAd6.destroy();
                    AppLovinAdNetwork.this.warmUp(activity);
                    System.out.println((Object) "Tobin applovin interstitialAd onAdHidden");
                    o_2.a(activity, " applovin interstitialAd onAdHidden");
                    AdShowCallback callback = AppLovinAdNetwork.this.pendingCallback;
                    if (callback != null) {
                        callback.onAdResult(AdNetworkId.networkName(AppLovinAdNetwork.this.networkId), true);
                    }
                    AppLovinAdNetwork.this.pendingCallback = null;
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    System.out.println((Object) "Tobin applovin interstitialAd onAdLoadFailed");
                    o_2.a(activity, " applovin interstitialAd onAdLoadFailed");
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoaded(MaxAd maxAd) {
                    System.out.println((Object) "Tobin applovin interstitialAd onAdLoaded");
                    o_2.a(activity, " applovin interstitialAd onAdLoaded");
                }
            });
            MaxInterstitialAd maxInterstitialAd6 = this.interstitialAd;
            if (maxInterstitialAd6 != null) {
                maxInterstitialAd6.loadAd();
            }
        }
    }

    /**
     * The callback is stored before showing so that onAdHidden can report to it later.
     */
    public final void showInterstitialAd(Activity activity, AdShowCallback callback) {
        this.pendingCallback = callback;
        System.out.println((Object) "Tobin applovin showInterstitialAd");
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        // Shows only a ready ad; otherwise failure is reported at once and the instance is
        // dropped.
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            Intrinsics.checkNotNull(maxInterstitialAd2);
            maxInterstitialAd2.showAd();
        } else {
            AdShowCallback pending = this.pendingCallback;
            if (pending != null) {
                pending.onAdResult(AdNetworkId.networkName(this.networkId), false);
            }
            this.pendingCallback = null;
            // Clearing the field sends the reload below down the fresh-request branch.
            this.interstitialAd = null;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs after every show attempt; when an ad was just shown and is no longer ready, this
        // replaces the instance before onAdHidden fires.
        loadInterstitialAd(activity);
    }
}
