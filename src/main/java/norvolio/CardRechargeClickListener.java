/*
 * Handles a tap by showing an interstitial ad through AdHelper, with a CardRechargeLauncher as the
 * callback that opens the card recharge screen.
 */
package norvolio;

import android.view.View;

import ads.display.AdHelper;
import ui.home.MainActivity;

public final class CardRechargeClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        AdHelper.showInterstitial(activity, new CardRechargeLauncher(activity));
    }

    public CardRechargeClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
