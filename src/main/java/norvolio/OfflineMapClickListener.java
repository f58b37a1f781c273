/*
 * On a tap, opens the maps screen through LinkUtil with the application context, with no
 * interstitial shown first.
 */
package norvolio;

import android.view.View;

import routeui.LinkUtil;
import ui.home.MainActivity;

public final class OfflineMapClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        LinkUtil.startMapsActivity(activity.getApplicationContext());
    }

    public OfflineMapClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
