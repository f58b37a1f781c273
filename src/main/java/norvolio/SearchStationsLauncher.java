/*
 * Completion callback for AdHelper that starts SearchStationsActivity from the main activity. The
 * intent is built with the application context, and the activity starts it.
 */
package norvolio;

import android.content.Context;
import android.content.Intent;

import ads.display.AdHelper;
import ui.home.MainActivity;
import ui.station.SearchStationsActivity;

public final class SearchStationsLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public SearchStationsLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Context context = activity.getApplicationContext();
        activity.startActivity(new Intent(context, SearchStationsActivity.class));
    }
}
