/*
 * Completion callback for AdHelper that starts RouteActivity from the main activity. The intent is
 * built with the application context, and the activity starts it.
 */
package norvolio;

import android.content.Context;
import android.content.Intent;

import ads.display.AdHelper;
import com.sensiblelabs.delhimetroguide.route.RouteActivity;
import ui.home.MainActivity;

public final class RouteLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public RouteLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, RouteActivity.class));
    }
}
