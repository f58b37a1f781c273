package com.sm.newadlib.networks;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sensiblelabs.delhimetroguide.R;

/**
 * Holds the app-open ad: fetchAd() loads one, AppOpenAdCallback clears it after a show.
 */
public final class AppOpenManager {
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;

    public AppOpenManager(Application application) {
        this.application = application;
        fetchAd();
    }

    public void fetchAd() {
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.admob_open_ad_id), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                System.out.println("Milo AppOpen onAdFailedToLoad " + error.getMessage());
            }
        });
    }
}
