/*
 * Native-ad listener for AppLovinAdNetwork.loadNativeAd: it resumes the waiting coroutine with the
 * loaded MaxNativeAdView, or with null on failure, and skips the resume when the continuation is
 * no longer active.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class AppLovinNativeListener extends MaxNativeAdListener {
    public final CancellableContinuation<View> continuation;

    public AppLovinNativeListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onNativeAdLoadFailed(String s, MaxError maxError) {
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
        if (continuation.isActive()) {
            continuation.resumeWith(maxNativeAdView);
        }
    }
}
