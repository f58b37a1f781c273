/*
 * Completion callback for AdHelper that starts CardRechargeActivity from the main activity. The
 * intent is built with the application context, while the activity itself starts it.
 */
package norvolio;

import android.content.Context;
import android.content.Intent;

import ads.display.AdHelper;
import ui.home.MainActivity;
import ui.recharge.CardRechargeActivity;

public final class CardRechargeLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public CardRechargeLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, CardRechargeActivity.class));
    }
}
