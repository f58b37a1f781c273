/*
 * AppLovin MAX adapter for the AdNetwork interface, reporting network id 3. It keeps a single
 * interstitial in interstitialAd, requesting a new one from readiness checks, warm-up and after
 * each show whenever the current one is not ready and no load is in flight. A show stores its
 * AdShowCallback in pendingCallback; the interstitial listener later answers it with true when the
 * ad is hidden or false when display fails, then clears it. Banners and native ads suspend the
 * calling coroutine until a listener resumes it with a view or null; large banners are not served.
 */
package app.ads;



import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import android.app.Activity;

import android.util.Log;

import callbacks.AdShowCallback;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;
import ui.splash.SplashActivityRelease;

public final class AppLovinAdNetwork implements AdNetwork {
    /**
     * Placement ids; bannerPlacementId, nativePlacementId and interstitialPlacementId are read
     * here.
     */
    public final AdPlacementIds config;
    /**
     * Current interstitial, or null before the first request and after a show attempt found it not
     * ready.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Passed to AdNetworkId.networkName so every callback result carries this network's name.
     */
    public final int networkId = 3;
    /**
     * Callback of the show in progress; it is answered at most once, either by the not-ready path
     * in showInterstitialAd or by a listener event, and set back to null right after.
     */
    public AdShowCallback pendingCallback;
    // True while a requested interstitial has neither loaded nor failed.
    public boolean loading;

    public AppLovinAdNetwork(AdPlacementIds adPlacementIds) {
        this.config = adPlacementIds;
    }

    /**
     * Calling it also starts a load when the ad is neither ready nor loading, so polling this
     * method drives the preload; right after a fresh request it usually reports false.
     */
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
    public final Object loadNativeAd(Activity activity, Continuation<? super Object> nativeAdsContinuation) {
        String str = this.config.nativePlacementId;
        // Wraps the caller's continuation in cancellable mode 1; the native listener resumes it
        // with the loaded view or null. getResult returns the suspension marker if the listener
        // has not resumed yet, or the value itself if it already has.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(nativeAdsContinuation), 1);
        // initCancellability must run before the continuation is handed to the listener, so
        // cancelling the caller's job cancels this wait.
        continuation.initCancellability();
        MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(str, activity);
        maxNativeAdLoader.setNativeAdListener(new AppLovinNativeListener(continuation));
        maxNativeAdLoader.loadAd();
        return continuation.getResult();
    }

    /**
     * No large banner here: null is returned at once, without suspending.
     */
    @Override
    public final Object loadLargeBannerAd(Activity activity, Continuation<? super Object> lBannerAdsContinuation) {
        return null;
    }

    /**
     * Warming up only preloads an interstitial.
     */
    @Override
    public final void warmUp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
    }

    /**
     * Like warmUp, this only starts an interstitial load; no separate SDK setup call is made here.
     */
    @Override
    public final void initializeSdk(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
    }

    @Override
    public final Object loadBannerAd(Activity activity, Continuation<? super Object> bannerAdsContinuation) {
        // Same suspend-and-resume pattern as loadNativeAd; the listener gets the MaxAdView itself
        // so it can hand that view back to the caller.
        String placementId = this.config.bannerPlacementId;
        MaxAdFormat format = MaxAdFormat.BANNER;
        Intrinsics.checkNotNullExpressionValue(format, "BANNER");
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(bannerAdsContinuation), 1);
        continuation.initCancellability();
        MaxAdView adView = new MaxAdView(placementId, format, activity);
        adView.setListener(new AppLovinBannerListener(continuation, adView));
        System.out.println((Object) ("Tobin Aplovin banner requesting " + format.getDisplayName() + ' ' + placementId));
        adView.loadAd();
        return continuation.getResult();
    }

    /**
     * A splash ad is an ordinary interstitial here and follows the same callback path.
     */
    @Override
    public final void showSplashAd(SplashActivityRelease activity, AdShowCallback callback) {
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

    /**
     * Same as isSplashReady: it triggers a load if needed, then reports the ready state of
     * whatever interstitialAd now holds.
     */
    @Override
    public final boolean isInterstitialReady(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        return maxInterstitialAd != null && maxInterstitialAd.isReady();
    }

    // Keeps an ad that is already loaded; otherwise requests a fresh one.
    public final void loadInterstitialAd(Activity activity) {
        // Three outcomes: a ready ad is kept; an unready ad with a load in flight is kept;
        // otherwise a new MaxInterstitialAd replaces the field, gets a listener and starts
        // loading. The null branch below makes the same request without checking loading.
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        AdPlacementIds adPlacementIds = this.config;
        if (maxInterstitialAd != null) {
            System.out.println((Object) "Tobin applovin interstitialAd != null");
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            Intrinsics.checkNotNull(maxInterstitialAd2);
            if (maxInterstitialAd2.isReady()) {
                System.out.println((Object) "Tobin applovin interstitialAd already loaded");
                Log.d("ads", " applovin interstitialAd already loaded");
                return;
            }
            // A load still in flight is kept, so repeated ready checks do not restart it.
            if (this.loading) {
                return;
            }
            // ownAd pins this instance so its listener destroys exactly the ad that was shown,
            // even after the field has been replaced.
            final MaxInterstitialAd ownAd = (this.interstitialAd = new MaxInterstitialAd(adPlacementIds.interstitialPlacementId, activity));
            this.interstitialAd.setListener(new MaxAdListener() {
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    // The caller that requested the show hears that it failed.
                    AdShowCallback callback = AppLovinAdNetwork.this.pendingCallback;
                    if (callback != null) {
                        callback.onResult(AdNetworkId.networkName(AppLovinAdNetwork.this.networkId), false);
                    }
                    // Cleared after answering so a later event cannot report twice to the same
                    // caller.
                    AppLovinAdNetwork.this.pendingCallback = null;
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdHidden(MaxAd maxAd) {
                    // Destroys the finished ad, not a newer one in the field, then warmUp keeps or
                    // loads one for the next show.
                    MaxInterstitialAd maxInterstitialAd4 = ownAd;
                    Intrinsics.checkNotNull(maxInterstitialAd4);
                    maxInterstitialAd4.destroy();
                    // Requests the next interstitial before the caller is told the show finished.
                    AppLovinAdNetwork.this.warmUp(activity);
                    AdShowCallback callback = AppLovinAdNetwork.this.pendingCallback;
                    if (callback != null) {
                        callback.onResult(AdNetworkId.networkName(AppLovinAdNetwork.this.networkId), true);
                    }
                    AppLovinAdNetwork.this.pendingCallback = null;
                    System.out.println((Object) "Tobin mylovin interstitialAd onAdHidden");
                    Log.d("ads", " mylovin interstitialAd onAdHidden");
                }

                // A load failure ends the load, so the next ready check requests again; no callback
                // happens here.
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    // The failed instance stays in the field; because loading is false and it is
                    // not ready, the next check replaces it.
                    AppLovinAdNetwork.this.loading = false;
                    System.out.println((Object) "Tobin mylovin interstitialAd onAdLoadFailed");
                    Log.d("ads", " mylovin interstitialAd onAdLoadFailed");
                }

                // Only the flag changes; readiness is later read from the SDK through isReady
                // rather than stored here.
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoaded(MaxAd maxAd) {
                    AppLovinAdNetwork.this.loading = false;
                    System.out.println((Object) "Tobin mylovin interstitialAd onAdLoaded");
                    Log.d("ads", " mylovin interstitialAd onAdLoaded");
                }
            });
            MaxInterstitialAd maxInterstitialAd4 = this.interstitialAd;
            Intrinsics.checkNotNull(maxInterstitialAd4);
            // Set just before loadAd; only onAdLoaded and onAdLoadFailed set it false again.
            this.loading = true;
            maxInterstitialAd4.loadAd();
        } else {
            // Reached on the very first request and after showInterstitialAd has cleared the field
            // for an unready ad.
            System.out.println((Object) "Tobin applovin interstitialAd new request");
            // As above, ownAd keeps the instance this listener belongs to, separate from later
            // values of the field.
            final MaxInterstitialAd ownAd = (this.interstitialAd = new MaxInterstitialAd(adPlacementIds.interstitialPlacementId, activity));
            this.interstitialAd.setListener(new MaxAdListener() {
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdClicked(MaxAd maxAd) {
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    // The caller that requested the show hears that it failed.
                    AdShowCallback callback = AppLovinAdNetwork.this.pendingCallback;
                    if (callback != null) {
                        callback.onResult(AdNetworkId.networkName(AppLovinAdNetwork.this.networkId), false);
                    }
                    AppLovinAdNetwork.this.pendingCallback = null;
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdDisplayed(MaxAd maxAd) {
                }

                // Same steps as the other listener's onAdHidden: destroy this ad, request the next
                // one, answer the pending show with true and clear it.
                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdHidden(MaxAd maxAd) {
                    MaxInterstitialAd maxInterstitialAd6 = ownAd;
                    Intrinsics.checkNotNull(maxInterstitialAd6);
                    maxInterstitialAd6.destroy();
                    AppLovinAdNetwork.this.warmUp(activity);
                    System.out.println((Object) "Tobin applovin interstitialAd onAdHidden");
                    Log.d("ads", " applovin interstitialAd onAdHidden");
                    AdShowCallback callback = AppLovinAdNetwork.this.pendingCallback;
                    if (callback != null) {
                        callback.onResult(AdNetworkId.networkName(AppLovinAdNetwork.this.networkId), true);
                    }
                    AppLovinAdNetwork.this.pendingCallback = null;
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
                    AppLovinAdNetwork.this.loading = false;
                    System.out.println((Object) "Tobin applovin interstitialAd onAdLoadFailed");
                    Log.d("ads", " applovin interstitialAd onAdLoadFailed");
                }

                @Override // com.applovin.mediation.MaxAdListener
                public final void onAdLoaded(MaxAd maxAd) {
                    AppLovinAdNetwork.this.loading = false;
                    System.out.println((Object) "Tobin applovin interstitialAd onAdLoaded");
                    Log.d("ads", " applovin interstitialAd onAdLoaded");
                }
            });
            // The field was just assigned, so the check passes and loading is set before the
            // request starts.
            MaxInterstitialAd maxInterstitialAd6 = this.interstitialAd;
            if (maxInterstitialAd6 != null) {
                this.loading = true;
                maxInterstitialAd6.loadAd();
            }
        }
    }

    /**
     * Stores the callback first so listener events can answer it. A ready ad is shown and answered
     * later by onAdHidden or onAdDisplayFailed; otherwise the caller hears false at once. Either
     * way a load is requested at the end.
     */
    public final void showInterstitialAd(Activity activity, AdShowCallback callback) {
        this.pendingCallback = callback;
        System.out.println((Object) "Tobin applovin showInterstitialAd");
        MaxInterstitialAd maxInterstitialAd = this.interstitialAd;
        if (maxInterstitialAd != null && maxInterstitialAd.isReady()) {
            MaxInterstitialAd maxInterstitialAd2 = this.interstitialAd;
            Intrinsics.checkNotNull(maxInterstitialAd2);
            maxInterstitialAd2.showAd();
        } else {
            // Not ready, or no ad yet: fail the show immediately instead of waiting for a load.
            AdShowCallback pending = this.pendingCallback;
            if (pending != null) {
                pending.onResult(AdNetworkId.networkName(this.networkId), false);
            }
            this.pendingCallback = null;
            // Clearing the field sends the reload below down the fresh-request branch, so a new ad
            // replaces the unready one.
            this.interstitialAd = null;
        }
        // The activity null check sits after the show attempt, just before the activity is used to
        // build the next ad.
        Intrinsics.checkNotNullParameter(activity, "activity");
        loadInterstitialAd(activity);
    }
}
