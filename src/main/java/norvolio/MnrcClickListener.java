/*
 * Handles a tap by showing an interstitial through AdHelper, with an MnrcLauncher as the callback
 * that opens MNRCActivity.
 */
package norvolio;

import android.view.View;

import ads.display.AdHelper;
import ui.home.MainActivity;

public final class MnrcClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        AdHelper.showInterstitial(activity, new MnrcLauncher(activity));
    }

    public MnrcClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
