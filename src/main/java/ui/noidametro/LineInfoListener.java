/*
 * Row tap handler for the found route list in MNRCActivity. It sends the tapped station's id and
 * name to NoidaStationDetailsActivity.
 */
package ui.noidametro;

import android.content.Intent;

import app.handlers.LineInfoAdapter;
import model.LineRoute;

/**
 * Opens the platforms and gates of the tapped station of the found route.
 */
public final class LineInfoListener implements LineInfoAdapter.OnItemClickListener {
    public final MNRCActivity activity;

    public LineInfoListener(MNRCActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        // Needs the view model's route to hold a value. position is the tapped row and indexes
        // that route's path.
        LineRoute lineRoute = activity.viewModel.route.getValue().path.get(position);
        Intent intent = new Intent(activity, NoidaStationDetailsActivity.class);
        intent.putExtra("stationId", lineRoute.stationId);
        intent.putExtra("stname", lineRoute.stationName);
        activity.startActivity(intent);
    }
}
