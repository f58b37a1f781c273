/*
 * kind is fixed at construction, so one instance always takes the same branch; the MainActivity
 * cast and the Kotlin null check are evaluated only on click.
 */
package routeui;

import android.app.Activity;
import android.view.View;

import norvolio.MapLauncher;

import ads.display.AdHelper;
import kotlin.jvm.internal.Intrinsics;

import ui.home.MainActivity;

/**
 * kind 0 finishes the activity. Any other kind needs a MainActivity and shows an ad before the
 * map opens.
 */
public final class FinishOrMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // finish() closes the screen without going through onBackPressed.
                activity.finish();
                break;
            default:
                MainActivity mainActivity = (MainActivity) activity;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A MapLauncher wrapping the same activity is created on each click and passed to
                // AdHelper.showInterstitial with the activity.
                AdHelper.showInterstitial(mainActivity, new MapLauncher(mainActivity));
        }
    }

    public FinishOrMenuClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
