/*
 * Handles a tap by showing an interstitial through AdHelper, with a NearestMetroLauncher as the
 * callback that runs the nearest-station map search.
 */
package norvolio;

import android.view.View;

import ads.display.AdHelper;
import ui.home.MainActivity;

public final class NearestMetroClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        AdHelper.showInterstitial(activity, new NearestMetroLauncher(activity));
    }

    public NearestMetroClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
