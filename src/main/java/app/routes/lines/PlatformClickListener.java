/*
 * Click handler for platform information. It builds a StationDetailed intent with category 1. When
 * platform data exists, it passes the intent to AdHelper.showInterstitial; otherwise an alert says
 * the platform is not available.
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

public final class PlatformClickListener implements View.OnClickListener {

   public final StationViewActivity activity;
   public final Station station;
   public PlatformClickListener(Station station, StationViewActivity activity) {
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
      // Extras carry the station id, category 1 and the station name.
      Intent i = (new Intent(f.getApplicationContext(), StationDetailed
             .class))
              .putExtra("stationId", s.id)
              .putExtra("catagory", 1)
              .putExtra("stname", s.name);
      String platform = s.platform;
      // Null, "0" and empty all count as no platform data. For example, null shows the alert.
      if (platform != null && !Intrinsics.areEqual(platform, "0") && !Intrinsics.areEqual(s.platform, "")) {
         AdHelper.showInterstitial(f, new PlatformActivityStarter(f, i));
      } else {
         DialogUtil.showAlert(f, "Platform Not Available", "Platform Information");
      }
   }
}
