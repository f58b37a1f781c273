/*
 * Click handler for a station's gate information. It builds a StationDetailed intent with category
 * 4. When gate data exists, it hands the intent to AdHelper.showInterstitial; otherwise an alert
 * reports that gate info is unavailable.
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

public final class GateInfoClickListener implements View.OnClickListener {

   public final StationViewActivity activity;
   public final Station station;


   public GateInfoClickListener(Station station, StationViewActivity activity) {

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
      // Extras carry the station id, category 4 and the station name.
      final Intent i = (new Intent(f.getApplicationContext(), StationDetailed
              .class))
              .putExtra("stationId", s.id)
              .putExtra("catagory", 4)
              .putExtra("stname", s.name);
      final String gateInfo = s.gateInfo;
      // Null, "0" and empty all count as no gate info. For example, an empty string shows the
      // alert instead.
      if (gateInfo != null && !Intrinsics.areEqual(gateInfo, "0") && !Intrinsics.areEqual(s.gateInfo, "")) {
         AdHelper.showInterstitial(f, new GateActivityStarter(f, i));
      } else {
         DialogUtil.showAlert(f, "Gate info Not Available", "Gate Information");

      }
   }
}
