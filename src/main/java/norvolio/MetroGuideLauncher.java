/*
 * Completion callback for AdHelper that starts MetroGuideActivity. Unlike the sibling launchers,
 * it builds the intent with the activity itself as the context.
 */
package norvolio;

import android.content.Intent;

import ads.display.AdHelper;
import ui.home.MainActivity;
import ui.metroguide.MetroGuideActivity;

public final class MetroGuideLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public MetroGuideLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.startActivity(
            new Intent(
                activity,
                MetroGuideActivity.class
            )
        );
    }
}
