/*
 * Ends the splash flow: onComplete starts MainActivity from the splash activity, then schedules a
 * FinishActivityTask so the splash is finished 500 ms later.
 */
package splash.ads;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ads.display.AdHelper;

import ui.home.MainActivity;
import ui.splash.SplashActivityRelease;

public final class SplashCompletionListener implements AdHelper.CompletionCallback {
    public final SplashActivityRelease activity;

    public SplashCompletionListener(SplashActivityRelease splashActivityRelease) {
        this.activity = splashActivityRelease;
    }

    @Override 
    public final void onComplete() {
        SplashActivityRelease splashActivityRelease = this.activity;
        splashActivityRelease.startActivity(new Intent(splashActivityRelease, MainActivity.class));
        // A Handler on the main looper makes the delayed finish run on the UI thread, whichever
        // thread calls onComplete.
        new Handler(Looper.getMainLooper()).postDelayed(new FinishActivityTask(splashActivityRelease), 500L);
    }
}
