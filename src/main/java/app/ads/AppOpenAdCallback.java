package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.sm.newadlib.networks.AppOpenManager;

/**
 * Manages the AppOpenManager's state around full-screen display: it marks an ad as showing and, on
 * dismiss, clears it and fetches another.
 */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }


    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;
        appOpenManager.fetchAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        appOpenManager.isShowingAd = true;
    }
}
