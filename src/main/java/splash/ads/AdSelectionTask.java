/*
 * Chooses and shows a splash ad, then lets the splash continue through SplashCompletionListener.
 * If ads are not loaded the listener completes at once; otherwise it is wrapped in a
 * CompleteListenerAdapter, which goes either to the chosen network's showSplashAd or straight to
 * onResult with "NA" and false. A network can be chosen only when the interstitial router exists
 * and its slots use iteration mode 1.
 */
package splash.ads;

import android.util.Log;

import app.ads.AdNetwork;
import app.ads.AdNetworkId;
import app.ads.AdSlots;

import ads.display.AdHelper;
import ads.display.CompleteListenerAdapter;

import ads2.AdShowState;
import ads2.AdsHandler;

import java.util.HashMap;

import ui.splash.SplashActivityRelease;

public final class AdSelectionTask implements Runnable {
    public final SplashActivityRelease activity;

    public AdSelectionTask(SplashActivityRelease splashActivityRelease) {
        this.activity = splashActivityRelease;
    }

    @Override 
    public final void run() {
        SplashActivityRelease splashActivityRelease = this.activity;
        SplashCompletionListener completionListener = new SplashCompletionListener(splashActivityRelease);
        if (AdHelper.loaded) {
            CompleteListenerAdapter adapter = new CompleteListenerAdapter(completionListener);
            AdShowState adShowState = AdsHandler.interstitialRouter;
            if (adShowState != null) {
                AdSlots slots = adShowState.config;
                AdNetwork adNetwork = null;
                if (slots.adIterationMode == 1) {
                    HashMap<Integer, AdNetwork> hashMap = slots.priorities;
                    // Take the first network, in priority order, that is ready to show a splash ad
                    int networksSize = hashMap.size();
                    // Keys are looked up as 0 to size-1 in order, so key 0 is tried first; e.g.
                    // {0: not ready, 1: ready, 2: ready} picks key 1 and stops.
                    for (int i = 0; i < networksSize; i++) {
                        AdNetwork candidate = hashMap.get(i);
                        // A missing key gives a null readiness, which counts as not ready.
                        Boolean isReady = candidate != null ? candidate.isSplashReady(splashActivityRelease) : null;
                        StringBuilder sb = new StringBuilder("ads loop ");
                        sb.append(i);
                        sb.append(' ');
                        sb.append(isReady);
                        Log.d("rowan", sb.toString());
                        if (isReady != null && isReady.booleanValue()) {
                            adNetwork = candidate;
                            break;
                        }
                    }
                }
                // Null here means the mode was not 1 or no candidate was ready.
                if (adNetwork == null) {
                    adapter.onResult("NA", false);
                } else {
                    String msg = "Milo selected ad network ".concat(AdNetworkId.networkNameSafe(adNetwork.getNetworkId()));
                    System.out.println(msg);
                    adNetwork.showSplashAd(splashActivityRelease, adapter);
                }
            } else {
                // No router yet, so no network can show; the splash goes on.
                adapter.onResult("NA", false);
            }
        } else {
            // Without loaded ads no adapter is made; onComplete goes straight on to the main
            // screen.
            completionListener.onComplete();
        }
    }
}
