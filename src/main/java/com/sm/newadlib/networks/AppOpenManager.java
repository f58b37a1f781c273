package com.sm.newadlib.networks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.sensiblelabs.delhimetroguide.R;

/**
 * Holds the app-open ad: fetchAd() loads one, and each time the app comes to the foreground a loaded
 * ad is shown on the current screen (AppOpenAdCallback clears it after a show).
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final Application application;
    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    public Activity currentActivity;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registered before the process observer, so activities started from here on are tracked.
        application.registerActivityLifecycleCallbacks(this);
        // Also called at once when the app is already in the foreground, which fetches the first ad.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void fetchAd() {
        // Keeps one ad at a time. A loaded ad is never replaced by a new load.
        if (appOpenAd != null) {
            return;
        }
        AppOpenAd.load(application, application.getString(R.string.admob_open_ad_id), new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                // Kept until a later foreground start shows it.
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Nothing is stored on failure, so the next onStart fetches again.
                System.out.println("Milo AppOpen onAdFailedToLoad " + error.getMessage());
            }
        });
    }

    // The app came to the foreground.
    @Override
    public void onStart(LifecycleOwner owner) {
        // With no ad yet, this start only fetches. The ad can show on a later start.
        if (appOpenAd == null) {
            fetchAd();
        } else if (!isShowingAd && currentActivity != null) {
            // The callback is set before show, so it receives the full-screen events of this show.
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(currentActivity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The last started activity is the screen the ad is shown on.
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears only if the destroyed activity is the tracked one, so a newer activity stays.
        if (currentActivity == activity) currentActivity = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
