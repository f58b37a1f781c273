/*
 * Completion callback for AdHelper that opens AllStationInfoActivity for one station. The station
 * id is passed as an extra.
 */
package app.routes.lines;

import android.content.Intent;
import ads.display.AdHelper;
import model.Station;
import ui.station.AllStationInfoActivity;
import ui.station.StationViewActivity;

public final class AllStationInfoLauncher implements AdHelper.CompletionCallback {

   public final StationViewActivity activity;
   public final Station station;
   public AllStationInfoLauncher(Station station, StationViewActivity activity) {

      this.activity = activity;
      this.station = station;
   }

   @Override
   public final void onComplete() {
      StationViewActivity current = this.activity;
      Intent intent = new Intent(current.getApplicationContext(), AllStationInfoActivity.class);
      intent.putExtra("stationId", this.station.id);
      // Category 0 here, whereas the station detail screens use 1, 4, 5 and 7.
      intent.putExtra("catagory", 0);
      current.startActivity(intent);
   }
}
