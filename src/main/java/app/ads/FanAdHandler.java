/*
 * Drives Facebook Audience Network ads through two separate interstitial slots plus suspending
 * banner and native loads. The entry slot (interstitialAd, entryCallback) serves the splash path,
 * and the full slot (fullInterstitialAd, fullCallback) serves general interstitials. Each show
 * method stores the caller's callback and shows a loaded ad; if no ad is loaded, it reports false
 * at once. In every case it then requests the next ad. The dismissal listeners report true and
 * clear the stored callback. Banner and native loads suspend the caller until a listener resumes
 * it with a View or null.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;

import ads.display.CompleteListenerAdapter;
import callbacks.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;
import ui.splash.SplashActivityRelease;

public final class FanAdHandler implements AdNetwork {
    /**
     * Wraps the caller's continuation in a cancellable one and starts the AdView load with
     * FbBannerListener, which resumes it with the view or null. getResult returns the suspension
     * marker while the load is pending, so the coroutine resumes later from the listener.
     */
    public static Object loadBanner(final Context context, String placementId, AdSize adSize, Continuation<? super Object> continuationBase) {
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuationBase), 1);
        // Must run before getResult so that cancelling the calling coroutine also cancels this
        // continuation.
        cancellableContinuationImpl.initCancellability();
        AdView adView = new AdView(context, placementId, adSize);
        System.out.println("Tarun fb banner requesting size " + adSize.getHeight() + " " + placementId);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FbBannerListener(cancellableContinuationImpl, adView)).build());
        return cancellableContinuationImpl.getResult();
    }

    /**
     * Set by showSplashAd and held across a successful show until the entry ad's dismissal
     * listener reports true and clears it.
     */
    public AdShowCallback entryCallback;
    /**
     * The full-slot counterpart, read and cleared by FbEntryInterstitialListener or
     * FbFullInterstitialListener on dismissal.
     */
    public AdShowCallback fullCallback;
    /**
     * Passed to AdNetworkId.networkName so that every callback result names this network.
     */
    public final int networkId;
    public InterstitialAd interstitialAd;
    public InterstitialAd fullInterstitialAd;
    public final AdPlacementIds config;

    public FanAdHandler(AdPlacementIds adPlacementIds) {
        this.config = adPlacementIds;
        this.networkId = 2;
    }

    @Override
    public int getNetworkId() {
        return networkId;
    }

    @Override
    public void initializeSdk(Activity activity) {
        requestInterstitial(activity);
    }

    @Override
    public void warmUp(Activity activity) {
        requestFullInterstitial(activity);
    }

    @Override
    public void showSplashAd(SplashActivityRelease activityRelease, AdShowCallback completeListenerAdapter) {
        System.out.println("Tarun fb entry mInterstitialAd showInterstitialAd ");
        this.entryCallback = completeListenerAdapter;
        InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
            try {
                InterstitialAd interstitialAd3 = this.interstitialAd;
                Intrinsics.checkNotNull(interstitialAd3);
                interstitialAd3.show();
                System.out.println("Tarun fb entry mInterstitialAd show fb ad ");
            }
            catch (IllegalStateException e) {
                System.out.println("Tarun fb entry mInterstitialAd show fb ad " + e.getMessage());
                // Nothing was shown, so the waiting caller hears false now.
                this.entryCallback.onResult(AdNetworkId.networkName(this.networkId), false);
                this.entryCallback = null;
            }
        } else {
            System.out.println("Tarun fb entry mInterstitialAd no fb ad loaded callback ");
            // checkNotNull throws NullPointerException if the caller passed a null callback,
            // before any result is reported.
            AdShowCallback adCompletionCallback = this.entryCallback;
            Intrinsics.checkNotNull(adCompletionCallback);
            adCompletionCallback.onResult(AdNetworkId.networkName(this.networkId), false);
            this.entryCallback = null;
            this.interstitialAd = null;
        }
        // Runs on every path, even after a successful show. It replaces interstitialAd, but the
        // shown ad's listener still reports through the entryCallback field on dismissal.
        requestInterstitial(activityRelease);
    }

    @Override
    public boolean isSplashReady(SplashActivityRelease activityRelease) {
        // Only requests when nothing is held, so a loaded entry ad is not replaced before the check.
        if (this.interstitialAd == null) {
            requestInterstitial(activityRelease);
        }
        InterstitialAd interstitialAd2 = this.interstitialAd;
        // Loading is asynchronous, so this reflects only a load that has already completed, not
        // the request just started above.
        return interstitialAd2 != null && interstitialAd2.isAdLoaded();
    }

    @Override
    public void showInterstitial(Activity activity, AdShowCallback adCompletionCallback) {
        System.out.println("Tarun fb mInterstitialAd showInterstitialAd ");
        this.fullCallback = adCompletionCallback;
        InterstitialAd interstitialAd2 = this.fullInterstitialAd;
        if (interstitialAd2 != null && interstitialAd2.isAdLoaded()) {
            try {
                InterstitialAd interstitialAd3 = this.fullInterstitialAd;
                Intrinsics.checkNotNull(interstitialAd3);
                interstitialAd3.show();
                System.out.println("Tarun fb mInterstitialAd show fb ad ");
            }
            catch (IllegalStateException e) {
                System.out.println("Tarun fb mInterstitialAd show fb ad " + e.getMessage());
                // Nothing was shown, so the waiting caller hears false now.
                this.fullCallback.onResult(AdNetworkId.networkName(this.networkId), false);
                this.fullCallback = null;
            }
        } else {
            System.out.println("Tarun fb mInterstitialAd no fb ad loaded callback ");
            AdShowCallback adCompletionCallback2 = this.fullCallback;
            Intrinsics.checkNotNull(adCompletionCallback2);
            adCompletionCallback2.onResult(AdNetworkId.networkName(this.networkId), false);
            this.fullCallback = null;
            this.fullInterstitialAd = null;
        }
        // requestFullInterstitial skips the request if the held ad is still loaded, and otherwise
        // starts a fresh one.
        requestFullInterstitial(activity);
    }

    @Override
    public boolean isInterstitialReady(Activity activity) {
        // Unlike isSplashReady, this always calls the request method. If an ad is held but not yet
        // loaded, that call replaces it with a new request, so repeated polling restarts the load.
        requestFullInterstitial(activity);
        InterstitialAd interstitialAd2 = this.fullInterstitialAd;
        return interstitialAd2 != null && interstitialAd2.isAdLoaded();
    }

    @Override
    public Object loadBannerAd(Activity activity, Continuation<? super Object> bannerAdsContinuation) {
        // Uses the application context for the 50-high banner; loadLargeBannerAd passes the Activity
        // itself.
        final Context applicationContext = activity.getApplicationContext();
        String str = this.config.bannerPlacementId;
        AdSize adSize = AdSize.BANNER_HEIGHT_50;
        return loadBanner(applicationContext, str, adSize, bannerAdsContinuation);
    }

    @Override
    public Object loadLargeBannerAd(Activity activity, Continuation<? super Object> lBannerAdsContinuation) {
        String str = this.config.bannerPlacementId;
        AdSize adSize = AdSize.BANNER_HEIGHT_90;
        return loadBanner(activity, str, adSize, lBannerAdsContinuation);
    }

    @Override
    public Object loadNativeAd(Activity activity, Continuation<? super Object> nativeAdsContinuation) {
        final Context applicationContext = activity.getApplicationContext();
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(nativeAdsContinuation), 1);
        cancellableContinuationImpl.initCancellability();
        NativeAd nativeAd = new NativeAd(applicationContext, this.config.nativePlacementId);
        System.out.println("Tarun fb banner requesting NativeAd " + this.config.nativePlacementId);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FbNativeListener(cancellableContinuationImpl, applicationContext, nativeAd)).build());
        return cancellableContinuationImpl.getResult();
    }

    /**
     * Always creates a new entry ad without checking the held one. Its listener only logs load
     * errors, so a failed load simply leaves isAdLoaded false until the next request.
     */
    public void requestInterstitial(Context context) {
        System.out.println("Tarun fb entry mInterstitialAd requestInterstitialAd " + this.config.entryFullPlacementId);
        // Assigns the field and the local in one step; the local is the instance the load is
        // started on.
        final InterstitialAd interstitialAd2 = (this.interstitialAd = new InterstitialAd(context, this.config.entryFullPlacementId));
        InterstitialAdListener listener = new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                Intrinsics.checkNotNull(error);
                System.out.println("Tarun fb mInterstitialAd onError " + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                System.out.println("Tarun fb mInterstitialAd onAdLoaded ");
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                System.out.println("Tarun fb mInterstitialAd onInterstitialDisplayed");
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                System.out.println("Tarun fb mInterstitialAd onLoggingImpression");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                FanAdHandler fanAdHandler = FanAdHandler.this;
                AdShowCallback adCompletionCallback = fanAdHandler.entryCallback;
                if (adCompletionCallback != null) {
                    adCompletionCallback.onResult(AdNetworkId.networkName(fanAdHandler.networkId), true);
                    fanAdHandler.entryCallback = null;
                }
            }
        };
        InterstitialAd interstitialAd3 = this.interstitialAd;
        Intrinsics.checkNotNull(interstitialAd3);
        interstitialAd2.loadAd(interstitialAd3.buildLoadAdConfig().withAdListener(listener).build());
    }

    /**
     * Handles three cases. A held ad that is loaded is kept. A held ad that is not loaded is
     * replaced, with FbFullInterstitialListener attached. With no ad held, a new one is created
     * with FbEntryInterstitialListener attached. Both listeners report to fullCallback on
     * dismissal.
     */
    public void requestFullInterstitial(final Context context) {
        System.out.println("Tarun fb mInterstitialAd requestInterstitialAd " + this.config.interstitialPlacementId);
        InterstitialAd interstitialAd2 = this.fullInterstitialAd;
        if (interstitialAd2 != null) {
            Intrinsics.checkNotNull(interstitialAd2);
            if (interstitialAd2.isAdLoaded()) {
                System.out.println("Tarun fb mInterstitialAd already loaded");
            } else {
                System.out.println("Tarun fb mInterstitialAd requesting");
                InterstitialAd interstitialAd3 = this.fullInterstitialAd;
                Intrinsics.checkNotNull(interstitialAd3);
                interstitialAd3.isAdLoaded();
                InterstitialAd interstitialAd4 = (this.fullInterstitialAd = new InterstitialAd(context, this.config.interstitialPlacementId));
                FbFullInterstitialListener fbFullInterstitialListener = new FbFullInterstitialListener(context, this);
                InterstitialAd interstitialAd5 = this.fullInterstitialAd;
                Intrinsics.checkNotNull(interstitialAd5);
                interstitialAd4.loadAd(interstitialAd5.buildLoadAdConfig().withAdListener(fbFullInterstitialListener).build());
            }
        } else {
            System.out.println("Tarun fb mInterstitialAd " + this.config.interstitialPlacementId);
            InterstitialAd interstitialAd6 = (this.fullInterstitialAd = new InterstitialAd(context, this.config.interstitialPlacementId));
            FbEntryInterstitialListener fbEntryInterstitialListener = new FbEntryInterstitialListener(context, this);
            InterstitialAd interstitialAd7 = this.fullInterstitialAd;
            Intrinsics.checkNotNull(interstitialAd7);
            interstitialAd6.loadAd(interstitialAd7.buildLoadAdConfig().withAdListener(fbEntryInterstitialListener).build());
            System.out.println("Tarun fb full requesting");
        }
    }
}
