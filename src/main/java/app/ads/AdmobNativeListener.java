/*
 * AdMob listener that ends a coroutine waiting for a native ad: a load resumes the held
 * continuation with the NativeAdView passed at construction, and a failure resumes it with null
 * after printing the error message.
 */
package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobNativeListener extends AdListener {
    public final CancellableContinuation<View> continuation;
    public final NativeAdView nativeAdView;

    public AdmobNativeListener(CancellableContinuation continuation, NativeAdView nativeAdView) {
        this.continuation = continuation;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        StringBuilder sb = new StringBuilder("Tobin admob native failed ");
        String str = loadAdError.getMessage();
        sb.append(str);
        System.out.println((Object) sb.toString());
        // Only an active continuation is resumed, so a late callback after cancellation, or a
        // second callback, is ignored.
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public final void onAdLoaded() {
        System.out.println((Object) "Tobin admob native loaded ");
        if (continuation.isActive()) {
            continuation.resumeWith(this.nativeAdView);
        }
    }
}
