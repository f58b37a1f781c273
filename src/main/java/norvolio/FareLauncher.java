/*
 * Opens the fare screen when an AdHelper step reports completion. The Intent for FareActivity is
 * built from the home activity's application context and started from that activity.
 */
package norvolio;

import android.content.Context;
import android.content.Intent;

import ads.display.AdHelper;
import ui.fare.FareActivity;
import ui.home.MainActivity;

public final class FareLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public FareLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, FareActivity.class));
    }
}
