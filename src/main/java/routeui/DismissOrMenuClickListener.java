/*
 * The target is typed as Object and cast only when clicked, so a target that does not match kind
 * fails then with a ClassCastException, and a null target fails the Kotlin null check.
 */
package routeui;

import android.app.Dialog;
import android.view.View;

import norvolio.FareLauncher;

import ads.display.AdHelper;
import kotlin.jvm.internal.Intrinsics;

import ui.home.MainActivity;

/**
 * kind 0 dismisses the given dialog. Any other kind treats target as MainActivity and shows an ad
 * before the fare screen opens.
 */
public final class DismissOrMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
            {
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
            }
            default:
            {
                MainActivity activity = (MainActivity) target;
                int defaultFlag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A FareLauncher for the same activity is built on each click and handed to
                // AdHelper together with the activity.
                AdHelper.showInterstitial(activity, new FareLauncher(activity));
            }
        }
    }
    /**
     * Argument order is target then kind, the reverse of the sibling menu listeners.
     */
    public DismissOrMenuClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
