/*
 * Click handler for tourist places near a station. It builds a StationDetailed intent with
 * category 5. When the station lists tourist places, it passes the intent to
 * AdHelper.showInterstitial; otherwise an alert reports that none are available.
 */
package app.routes.lines;

import android.content.Intent;
import android.view.View;
import ads.display.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import model.Station;
import routeui.DialogUtil;
import ui.station.StationDetailed;
import ui.station.StationViewActivity;

public final class TouristPlaceClickListener implements View.OnClickListener {
   public final StationViewActivity activity;
   public final Station station;

   public TouristPlaceClickListener(Station station, StationViewActivity activity) {
      this.activity = activity;
      this.station = station;
   }

   @Override
   public final void onClick(View v) {
      int idx = StationViewActivity.STATIC_INIT;
      StationViewActivity currentActivity = this.activity;
      Station currentStation = this.station;
      Intrinsics.checkNotNullParameter(currentActivity, "this$0");
      Intrinsics.checkNotNullParameter(currentStation, "$station");
      // Extras carry the station id, category 5 and the station name for the detail screen.
      Intent intent = (new Intent(currentActivity.getApplicationContext(), StationDetailed.class))
              .putExtra("stationId", currentStation.id).putExtra("catagory", 5).putExtra("stname", currentStation.name);
      String touristPlace = currentStation.touristPlace;
      // Null, "0" and empty all count as no tourist places. For example, "0" shows the alert and
      // the prebuilt intent is not used.
      if(touristPlace != null && !Intrinsics.areEqual(touristPlace, "0") && !Intrinsics.areEqual(currentStation.touristPlace, "")) {
         AdHelper.showInterstitial(currentActivity, new TouristActivityStarter(currentActivity, intent));
      } else {
         DialogUtil.showAlert(currentActivity, "No Tourist Place Available", "Tourist Place Information");
      }
   }
}
