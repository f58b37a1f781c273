/*
 * Click handler for a station's feeder service. It builds a StationDetailed intent with category
 * 7. When the station has feeder data, it passes that intent to AdHelper.showInterstitial;
 * otherwise an alert says the service is not available.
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

public final class FeederServiceClickListener implements View.OnClickListener {

   public final StationViewActivity activity;
   public final Station station;
   public FeederServiceClickListener(Station station, StationViewActivity activity) {


      this.activity = activity;
      this.station = station;
   }

   @Override
   public final void onClick(View v) {
      int marker = StationViewActivity.STATIC_INIT;
      StationViewActivity f = this.activity;
      Station s = this.station;
      Intrinsics.checkNotNullParameter(f, "this$0");
      Intrinsics.checkNotNullParameter(s, "$station");
      // Extras carry the station id, category 7 and the station name for the detail screen.
      Intent i = (new Intent(f.getApplicationContext(), StationDetailed
              .class))
              .putExtra("stationId", s.id)
              .putExtra("catagory", 7)
              .putExtra("stname", s.name);
      final String feederService = s.feederService;
      // Null, "0" and empty all count as no feeder service. For example, "0" shows the alert and
      // no activity starts.
      if (feederService != null && !Intrinsics.areEqual(feederService, "0") && !Intrinsics.areEqual(s.feederService, "")) {
         AdHelper.showInterstitial(f, new FeederActivityStarter(f, i));
      } else {
         DialogUtil.showAlert(f, "Feeder Service  Not Available", "Feeder Service Information");
      }
   }
}
