/*
 * Listener that requestFullInterstitial attaches when a held full-slot ad had not finished loading
 * and is being replaced. Its dismissal handling matches FbEntryInterstitialListener: report true
 * to fullCallback, clear it, then request again. It also logs load results to Logcat under the
 * "ads" tag, and onError accepts a null error without throwing.
 */
package app.ads;

import android.util.Log;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import callbacks.AdShowCallback;

public final class FbFullInterstitialListener implements InterstitialAdListener {
    public final FanAdHandler handler;
    public final Context context;

    public FbFullInterstitialListener(Context context, FanAdHandler fanAdHandler) {
        this.context = context;
        this.handler = fanAdHandler;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The null check avoids a NullPointerException when the SDK passes no error object.
        System.out.println("Tarun onError fb mInterstitialAd "+(adError != null ? adError.getErrorMessage() : null));
        Log.d("ads", " fb mInterstitialAd onAdLoaded "+(adError != null ? adError.getErrorMessage() : null));
    }

    @Override
    public void onAdLoaded(Ad ad) {
        System.out.println("Tarun fb mInterstitialAd onAdLoaded");
        Log.d("ads", " fb mInterstitialAd onAdLoaded ");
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
        // Clearing the callback after reporting keeps a second dismissal event from reporting the
        // same show twice.
        AdShowCallback adCompletionCallback = handler.fullCallback;
        if (adCompletionCallback != null) {
            adCompletionCallback.onResult(AdNetworkId.networkName(handler.networkId), true);
            handler.fullCallback = null;
        }
        System.out.println("Tarun fb mInterstitialAd onAdClosed");
        // The request runs after the callback returns, so the caller hears the result before the
        // next load starts.
        handler.requestFullInterstitial(context);
    }
}
