/*
 * Handles a tap by showing an interstitial through AdHelper, with a MetroGuideLauncher as the
 * callback that opens the metro guide screen.
 */
package norvolio;

import android.view.View;

import ads.display.AdHelper;
import ui.home.MainActivity;

public final class MetroGuideClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        AdHelper.showInterstitial(activity, new MetroGuideLauncher(activity));
    }

    public MetroGuideClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
