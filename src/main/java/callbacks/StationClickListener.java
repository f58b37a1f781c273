package callbacks;

import model.Station;

// Row click of stations.StationListAdapter.
public interface StationClickListener {
    /**
     * Takes model.Station, a different type from entity.Station.
     */
    void onStationClicked(Station station);
}
