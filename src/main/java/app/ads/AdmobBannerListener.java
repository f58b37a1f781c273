/*
 * AdMob listener that ends a coroutine waiting for a banner: it holds the continuation and the
 * AdView it reports on, resumes with that view when the ad loads and with null when the load
 * fails, and ignores impression and open events.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobBannerListener extends AdListener {
    public final CancellableContinuation<View> continuation;
    public final AdView adView;

    public AdmobBannerListener(CancellableContinuation continuation, AdView adView) {
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        StringBuilder sb = new StringBuilder("Tobin admob banner onAdFailedToLoad ");
        String str = loadAdError.getMessage();
        sb.append(str);
        System.out.println((Object) sb.toString());
        // The isActive check stops a cancelled or already-resumed continuation from being resumed
        // again, which kotlinx.coroutines rejects with an exception.
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override // AdListener
    public final void onAdImpression() {
    }

    @Override // AdListener
    public final void onAdLoaded() {
        System.out.println((Object) "Tobin admob banner onAdLoaded ");
        if (continuation.isActive()) {
            continuation.resumeWith(adView);
        }
    }

    @Override // AdListener
    public final void onAdOpened() {
    }
}
