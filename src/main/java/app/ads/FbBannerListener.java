/*
 * Bridges one AdView load to a suspended coroutine. The first of onAdLoaded or onError resumes the
 * continuation with the AdView or with null. Later calls do nothing because the continuation is no
 * longer active.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

public final class FbBannerListener implements AdListener {
    public final AdView adView;
    public final CancellableContinuation<View> continuation;

    public FbBannerListener(CancellableContinuation continuation, AdView adView) {
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        System.out.println("Tarun fb banner onError " + (adError != null ? adError.getErrorMessage() : null));
        // Resumes only while the continuation is active; otherwise the result is dropped.
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The isActive check also skips resuming when the caller was cancelled while the banner
        // was loading.
        System.out.println("Tarun fb banner onAdLoaded ");
        if (continuation.isActive()) {
            continuation.resumeWith(adView);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
