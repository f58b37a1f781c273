package app.ads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import s3.AdListener;

/**
 * Resolves a banner load continuation once, with the ad view on success or null on failure.
 */
public final class AdmobBannerListener extends AdListener {
    public final jb.g_2<View> continuation;
    public final s3.f adView;

    public AdmobBannerListener(jb.h_2 continuation, s3.f adView) {
        this.continuation = continuation;
        this.adView = adView;
    }

    @Override // s3.AdListener
    public final void onAdFailedToLoad(s3.j_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        StringBuilder sb = new StringBuilder("Tobin admob banner onAdFailedToLoad ");
        String str = loadAdError.b;
        sb.append(str);
        System.out.println((Object) sb.toString());
        jb.g_2<View> gVar = continuation;
        // The check keeps a late or repeated callback from resuming a continuation that has
        // already finished.
        if (gVar.b()) {
            gVar.resumeWith(null);
        }
    }

    @Override // s3.AdListener
    public final void onAdImpression() {
    }

    @Override // s3.AdListener
    public final void onAdLoaded() {
        System.out.println((Object) "Tobin admob banner onAdLoaded ");
        jb.g_2<View> gVar = continuation;
        // On load, the same view that was passed in is handed back to the waiting caller.
        if (gVar.b()) {
            gVar.resumeWith(adView);
        }
    }

    @Override // s3.AdListener
    public final void onAdOpened() {
    }
}
