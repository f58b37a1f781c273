/*
 * Finishes the given splash activity when run; SplashCompletionListener posts it to the main
 * looper 500 ms after starting the main activity.
 */
package splash.ads;

import ui.splash.SplashActivityRelease;

public final class FinishActivityTask implements Runnable {
    public final SplashActivityRelease activity;

    public FinishActivityTask(SplashActivityRelease splashActivityRelease) {
        this.activity = splashActivityRelease;
    }

    @Override 
    public final void run() {
        SplashActivityRelease splashActivityRelease = this.activity;
        splashActivityRelease.finish();
    }
}
