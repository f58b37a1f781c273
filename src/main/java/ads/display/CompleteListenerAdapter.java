package ads.display;

import cb.h_2;

import splash.ads.SplashCompletionListener;

import ui.InterstitialCallback;

/**
 * onResult ignores the unit name and the rewarded flag and always calls onComplete.
 */
public final class CompleteListenerAdapter implements SplashCompletionListener {
    public final AdHelper.CompletionCallback listener;

    public CompleteListenerAdapter(InterstitialCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(String unitName, boolean rewarded) {
        h_2.f(unitName, "which");
        listener.onComplete();
    }
}
