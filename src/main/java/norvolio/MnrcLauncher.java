/*
 * Completion callback for AdHelper that starts MNRCActivity from the main activity. The intent is
 * built with the application context, and the activity starts it.
 */
package norvolio;

import android.content.Context;
import android.content.Intent;

import ads.display.AdHelper;
import ui.home.MainActivity;
import ui.noidametro.MNRCActivity;

public final class MnrcLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public MnrcLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, MNRCActivity.class));
    }
}
