package app.handlers;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import compat.ActivityCompatHelper;

import ads.AdHelper;

import ui.station.StationViewActivity;

/**
 * Opens the station view for a selected station after an interstitial ad.
 */
public final class StationViewListener implements LineFragment.OnItemSelected {
   public final RouteViewFragment owner;

    public StationViewListener(RouteViewFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(final int stationId) {
        final RouteViewFragment stationFragment = owner;
        // The intent is built before the ad is shown, so the station id is fixed at selection
        // time.
        final Intent intent = new Intent(stationFragment.g(), StationViewActivity.class);
        intent.putExtra("stationId", stationId);
        AdHelper.showInterstitial(stationFragment.R(), (AdHelper.CompletionCallback)new AdHelper.CompletionCallback() {
            @Override
            public final void onComplete() {
                Fragment fragment = stationFragment;
                FragmentHostCallback host = fragment.mHost;
                // The fragment may have detached while the ad was showing; starting the activity
                // then would need a host it no longer has.
                if(host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }

                Object lock = ActivityCompatHelper.lock;
                // Starts from the host context with no options bundle.
                ActivityCompatHelper.StartActivityImpl.startActivity(host.mContext, intent, ((Bundle)null));
            }
        });
    }
}
