/*
 * Unity Ads adapter with network id 4. Initialization runs through initializeUnityAds, called from
 * initializeSdk, warmUp, and any banner request or interstitial show made before the SDK reports
 * initialized. Banners load through UnityBanners with a listener that gets the activity, the
 * continuation and this adapter. Interstitial shows answer the AdShowCallback with true on
 * completion and false on failure or when the SDK is not ready. Readiness checks only ask whether
 * the SDK is initialized, so nothing is preloaded.
 */
package app.ads;



import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import android.app.Activity;
import android.content.Context;

import android.util.Log;

import callbacks.AdShowCallback;

import com.sensiblelabs.delhimetroguide.R;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;
import com.unity3d.services.banners.view.BannerPosition;

import application.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import ui.splash.SplashActivityRelease;

/**
 * Unity implementation of AdNetwork; serves banners and interstitials, while native and large banner
 * loads return null.
 */
public final class UnityAdNetwork implements AdNetwork {
    /**
     * Placement ids; bannerPlacementId and interstitialPlacementId go to the SDK, while gameId is
     * only logged, because the SDK's game id comes from a string resource.
     */
    public final AdPlacementIds config;
    public final int networkId = 4;

    public UnityAdNetwork(AdPlacementIds adPlacementIds) {
        this.config = adPlacementIds;
    }

    /**
     * Returns early once UnityAds reports initialized; until then every call issues
     * UnityAds.initialize again.
     */
    public static void initializeUnityAds(Activity activity) {
        if (UnityAds.isInitialized()) {
            return;
        }
        // Prefer the application-wide context, falling back to the activity's one.
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        // The Ref holder lets the anonymous listener below read the chosen context, since Java
        // lambdas and inner classes may only capture effectively final locals.
        ref.element = AppContext.context;
        if (ref.element == null) {
            ref.element = activity.getApplicationContext();
        }
        Context context = (Context) ref.element;
        // When both contexts are null, the game id argument is null as well, because the resource
        // cannot be read without a context.
        UnityAds.initialize(context, context != null ? context.getString(R.string.unity_game_id) : null, new IUnityAdsInitializationListener() {
            @Override // com.unity3d.ads.IUnityAdsInitializationListener
            public final void onInitializationComplete() {
                // The callbacks only log, and only when a context was found; neither success nor
                // failure changes any state here.
                Context context2 = (Context) ref.element;
                if (context2 != null) {
                    Log.d("ads", "Unity onInitializationComplete ");
                }
            }

            @Override // com.unity3d.ads.IUnityAdsInitializationListener
            public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String str) {
                Context context2 = (Context) ref.element;
                if (context2 != null) {
                    Log.d("ads", "Unity onInitialization Failed " + str);
                }
            }
        });
    }

    public static void logMessage(String str) {
        String c = "Tobin SMUnity " + str;
        System.out.println((Object) c);
    }

    @Override
    public final void initializeSdk(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        initializeUnityAds(activity);
    }

    @Override
    public final Object loadBannerAd(Activity activity, Continuation<? super Object> bannerAdsContinuation) {
        // Same cancellable-continuation pattern as the other adapters: the banner listener resumes
        // it later, unless the SDK is not ready.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(bannerAdsContinuation), 1);
        continuation.initCancellability();
        if (UnityAds.isInitialized()) {
            AdPlacementIds adPlacementIds = this.config;
            logMessage("banner requesting " + adPlacementIds.bannerPlacementId);
            // The banner listener is attached after loadBanner is called; it carries the
            // continuation that ends this wait.
            UnityBanners.setBannerPosition(BannerPosition.BOTTOM_CENTER);
            UnityBanners.loadBanner(activity, adPlacementIds.bannerPlacementId);
            UnityBanners.setBannerListener(new UnityBannerListener(activity, continuation, this));
        } else {
            // Not initialized: the wait ends at once with null, so getResult returns null without
            // suspending, and initialization starts for a later request.
            initializeUnityAds(activity);
            if (continuation.isActive()) {
                continuation.resumeWith(null);
            }
        }
        return continuation.getResult();
    }

    /**
     * No native ads from this network; null is returned at once without suspending.
     */
    @Override
    public final Object loadNativeAd(Activity activity, Continuation<? super Object> nativeAdsContinuation) {
        return null;
    }

    /**
     * No large banners either; same immediate null.
     */
    @Override
    public final Object loadLargeBannerAd(Activity activity, Continuation<? super Object> lBannerAdsContinuation) {
        return null;
    }

    /**
     * Warm-up here means SDK initialization only; no interstitial is preloaded.
     */
    @Override
    public final void warmUp(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        initializeUnityAds(activity);
    }

    @Override
    public final void showInterstitial(Activity activity, AdShowCallback callback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.d("ads", " call unity showInterstitialAd");
        showInterstitialAd(activity, callback);
    }

    @Override
    public final void showSplashAd(SplashActivityRelease splashActivityRelease, AdShowCallback callback) {
        showInterstitialAd(splashActivityRelease, callback);
    }

    @Override
    public final int getNetworkId() {
        return this.networkId;
    }

    /**
     * True as soon as the SDK is initialized; whether an ad can actually fill is only learned when
     * the show runs.
     */
    @Override
    public final boolean isSplashReady(SplashActivityRelease splashActivityRelease) {
        return UnityAds.isInitialized();
    }

    /**
     * Same check as isSplashReady, so a true answer does not guarantee the show succeeds.
     */
    @Override
    public final boolean isInterstitialReady(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        return UnityAds.isInitialized();
    }

    public final void showInterstitialAd(Activity activity, AdShowCallback callback) {
        boolean isInitialized = UnityAds.isInitialized();
        AdPlacementIds adPlacementIds = this.config;
        if (isInitialized) {
            Log.d("ads", " show UNity Full ad with id " + adPlacementIds.interstitialPlacementId);
            // The listener answers the callback directly; unlike the AppLovin adapter there is no
            // pendingCallback field, so each show keeps its own callback.
            IUnityAdsShowListener iUnityAdsShowListener = new IUnityAdsShowListener() {
                @Override // com.unity3d.ads.IUnityAdsShowListener
                public final void onUnityAdsShowClick(String placementId) {
                    Intrinsics.checkNotNullParameter(placementId, "s");
                }

                @Override // com.unity3d.ads.IUnityAdsShowListener
                public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    Intrinsics.checkNotNullParameter(str, "s");
                    Intrinsics.checkNotNullParameter(unityAdsShowCompletionState, "unityAdsShowCompletionState");
                    String str2 = "onUnityAdsShowComplete " + str;
                    UnityAdNetwork.logMessage(str2);
                    Log.d("ads", " onUnityAdsShowComplete " + str);
                    // The completion state is not inspected, so a skipped ad also counts as a
                    // success.
                    String networkName = AdNetworkId.networkName(UnityAdNetwork.this.networkId);
                    callback.onResult(networkName, true);
                }

                @Override // com.unity3d.ads.IUnityAdsShowListener
                public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
                    Intrinsics.checkNotNullParameter(str, "s");
                    Intrinsics.checkNotNullParameter(unityAdsShowError, "unityAdsShowError");
                    Intrinsics.checkNotNullParameter(str2, "s1");
                    // Failure is reported to the caller first; the error name and configured
                    // gameId are then logged.
                    String networkName = AdNetworkId.networkName(UnityAdNetwork.this.networkId);
                    callback.onResult(networkName, false);
                    UnityAdNetwork.logMessage("onUnityAdsShowFailure " + unityAdsShowError.name());
                    StringBuilder sb = new StringBuilder(" onUnityAdsShowFailure ");
                    sb.append(unityAdsShowError.name());
                    sb.append(" Unity GAME ID ");
                    sb.append(UnityAdNetwork.this.config.gameId);
                    Log.d("ads", sb.toString());
                }

                @Override // com.unity3d.ads.IUnityAdsShowListener
                public final void onUnityAdsShowStart(String placementId) {
                    Intrinsics.checkNotNullParameter(placementId, "s");
                    Log.d("ads", "UNity onUnityAdsShowStart ");
                }
            };
            // The callback is answered later by the listener, so the method returns here and skips
            // the not-ready path below.
            UnityAds.show(activity, adPlacementIds.interstitialPlacementId, iUnityAdsShowListener);
            return;
        }
        // SDK not ready: the show fails at once rather than waiting, and initialization is then
        // requested so a later show can succeed.
        callback.onResult(AdNetworkId.networkName(this.networkId), false);
        logMessage("UnityAds.initialize " + adPlacementIds.gameId);
        initializeUnityAds(activity);
    }
}
