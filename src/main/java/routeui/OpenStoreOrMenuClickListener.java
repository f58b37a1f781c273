/*
 * kind is fixed at construction; the cast to MainActivity and the Kotlin null check run only when
 * the view is clicked, so a wrong activity type fails at that point with a ClassCastException.
 */
package routeui;

import android.app.Activity;
import android.view.View;

import norvolio.SearchStationsLauncher;

import ads.display.AdHelper;
import kotlin.jvm.internal.Intrinsics;

import ui.home.MainActivity;

/**
 * kind 0 opens a store developer page. Any other kind needs a MainActivity and shows an ad before
 * the station search opens.
 */
public final class OpenStoreOrMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Activity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The store page link goes to LinkUtil.openUrl with the activity as context.
                LinkUtil.openUrl(activity, "https://play.google.com/store/apps/developer?id=Example+Studio");
                break;
            default:
                MainActivity mainActivity = (MainActivity) activity;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A SearchStationsLauncher wrapping the same activity is created per click and
                // passed to AdHelper.showInterstitial.
                AdHelper.showInterstitial(mainActivity, new SearchStationsLauncher(mainActivity));
        }
    }

    public OpenStoreOrMenuClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
