package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.internal.Intrinsics;
import s3.AdListener;

/**
 * Resolves a native load continuation with the NativeAdView on load, or null on failure.
 */
public final class AdmobNativeListener extends AdListener {
    public final jb.g_2<View> continuation;
    public final NativeAdView nativeAdView;

    public AdmobNativeListener(jb.h_2 continuation, NativeAdView nativeAdView) {
        this.continuation = continuation;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public final void onAdFailedToLoad(s3.j_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        StringBuilder sb = new StringBuilder("Tobin admob native failed ");
        String str = loadAdError.b;
        sb.append(str);
        System.out.println((Object) sb.toString());
        jb.g_2<View> gVar = this.continuation;
        // Resumes only while the continuation is still active; a later callback is ignored.
        if (gVar.b()) {
            gVar.resumeWith(null);
        }
    }

    @Override
    public final void onAdLoaded() {
        System.out.println((Object) "Tobin admob native loaded ");
        jb.g_2<View> gVar = this.continuation;
        if (gVar.b()) {
            gVar.resumeWith(this.nativeAdView);
        }
    }
}
