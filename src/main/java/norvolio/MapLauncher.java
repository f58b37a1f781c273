/*
 * Completion callback for AdHelper that starts MapActivity from the main activity. The intent is
 * built with the application context, and the activity starts it.
 */
package norvolio;

import android.content.Context;
import android.content.Intent;

import ads.display.AdHelper;
import ui.home.MainActivity;
import ui.metromap.MapActivity;

public final class MapLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public MapLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, MapActivity.class));
    }
}
