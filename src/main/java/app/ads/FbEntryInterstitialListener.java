/*
 * Listener that requestFullInterstitial attaches when no full-slot ad is held. Load outcomes are
 * only logged, so readiness is read from isAdLoaded. On dismissal it reports true to the full
 * slot's callback, clears it, and requests the next full-slot ad with the stored context.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import callbacks.AdShowCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FbEntryInterstitialListener implements InterstitialAdListener {
    public final Context context;
    public final FanAdHandler handler;

    public FbEntryInterstitialListener(Context context, FanAdHandler fanAdHandler) {
        this.handler = fanAdHandler;
        this.context = context;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Throws NullPointerException if the SDK passes a null error, before anything is logged.
        Intrinsics.checkNotNull(adError);
        System.out.println("Tarun fb mInterstitialAd onError " + adError.getErrorMessage());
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
        // Reads fullCallback rather than entryCallback, because this listener is only attached to
        // full-slot ads.
        AdShowCallback adCompletionCallback = handler.fullCallback;
        if (adCompletionCallback != null) {
            adCompletionCallback.onResult(AdNetworkId.networkName(handler.networkId), true);
            handler.fullCallback = null;
        }
        // Runs even when no callback was pending, so each dismissal leads to a new full-slot
        // request.
        handler.requestFullInterstitial(context);
    }
}
