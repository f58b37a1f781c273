/*
 * Banner listener for AppLovinAdNetwork.loadBannerAd: it resumes the waiting coroutine with the
 * MaxAdView it was built with when the banner loads, or with null when loading fails. Every other
 * ad-view event (click, expand, collapse, display, hide) is left empty and never touches the
 * continuation.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinBannerListener implements MaxAdViewAdListener {
    public final CancellableContinuation<View> continuation;
    public final MaxAdView adView;

    public AppLovinBannerListener(CancellableContinuation continuation, MaxAdView maxAdView) {
        this.continuation = continuation;
        this.adView = maxAdView;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd ad) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdCollapsed(MaxAd maxAd) {
    }

    /**
     * Display problems after loading are not reported anywhere; only load results end the wait.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdViewAdListener
    public final void onAdExpanded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(error, "error");
        System.out.println((Object) "Tobin applovin native onAdLoadFailed ");
        // A failure ends the wait with a null view rather than an exception, and the isActive
        // guard skips a cancelled or already-resumed continuation.
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // The resume happens before the log line; if the caller was cancelled, the view is dropped
        // and only the log runs.
        if (continuation.isActive()) {
            continuation.resumeWith(this.adView);
        }
        System.out.println((Object) "applovin native onAdLoaded ");
    }
}
