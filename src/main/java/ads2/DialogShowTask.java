package ads2;

import android.app.Activity;
import android.app.Dialog;

import callbacks.AdShowCallback;
import app.ads.AdNetwork;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that shows an interstitial through the ad network;
 * the wrapped listener dismisses the dialog afterwards.
 */
public final class DialogShowTask implements Runnable {

    public final Activity activity;
    public final AdShowCallback fullAdListener;
    public final Dialog dialog;
    public final AdNetwork adsNetwork;

    /**
     * Only a SuccessTimestampCallback can be passed in here, but it is stored as a plain
     * AdShowCallback.
     */
    public DialogShowTask(AdNetwork adsNetwork, Activity activity, SuccessTimestampCallback fullAdListener, Dialog dialog) {
        this.adsNetwork = adsNetwork;
        this.activity = activity;
        this.fullAdListener = fullAdListener;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        final AdNetwork adsNetwork = this.adsNetwork;
        // Each null check throws before the ad is shown, so all four values are required.
        Intrinsics.checkNotNull(adsNetwork, "$adsNetwork");
        final Activity activity = this.activity;
        Intrinsics.checkNotNull(activity, "$activity");
        final AdShowCallback fullAdListener = this.fullAdListener;
        Intrinsics.checkNotNull(fullAdListener, "$fullAdListener");
        final Dialog dialog = this.dialog;
        Intrinsics.checkNotNull(dialog, "$dialog");
        // The listener is wrapped so the dialog is dismissed only after the result has been
        // forwarded, whether the ad succeeded or failed.
        adsNetwork.showInterstitial(activity, new DelayedDismissCallback(fullAdListener, dialog));
    }
}
