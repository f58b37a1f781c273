/*
 * Bridges one NativeAd load to a suspended coroutine. On success it renders the ad with
 * NativeAdView.render, using the application context passed in by loadNativeAd, and resumes with
 * that view. On error it resumes with null. Both resume only while the continuation is still
 * active.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.content.Context;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public final class FbNativeListener implements NativeAdListener {
    public final Context context;
    public final CancellableContinuation<View> continuation;
    public final NativeAd nativeAd;

    public FbNativeListener(CancellableContinuation continuation, Context context, NativeAd nativeAd) {
        this.continuation = continuation;
        this.context = context;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Tarun fb native onError " + (adError != null ? adError.getErrorMessage() : null));
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        System.out.println("Tarun fb native onAdLoaded ");
        if (continuation.isActive()) {
            // Rendering sits inside the active check, so no view is built for a caller that was
            // cancelled.
            continuation.resumeWith(NativeAdView.render(context, nativeAd));
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
