/*
 * Listens for selections in RouteStepAdapter and opens StationViewActivity for the chosen station
 * id. The intent is built right away, but it only starts when the interstitial reports completion.
 */
package app.handlers;

import android.content.Intent;

import ads.display.AdHelper;

import ui.station.StationViewActivity;

public final class StationViewListener implements RouteStepAdapter.OnItemSelected {
   public final RouteViewFragment owner;

    public StationViewListener(RouteViewFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(final int stationId) {
        final RouteViewFragment stationFragment = owner;
        final Intent intent = new Intent(stationFragment.requireContext(), StationViewActivity.class);
        intent.putExtra("stationId", stationId);
        AdHelper.showInterstitial(stationFragment.requireActivity(), (AdHelper.CompletionCallback)new AdHelper.CompletionCallback() {
            @Override
            public final void onComplete() {
                stationFragment.startActivity(intent);
            }
        });
    }
}
