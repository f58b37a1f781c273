/*
 * Click handler for parking. When the station's parking field holds data, it passes a
 * ParkingViewActivity intent to AdHelper.showInterstitial; otherwise an alert reports that parking
 * is not available.
 */
package app.routes.lines;

import android.content.Intent;
import android.view.View;
import ads.display.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import model.Station;
import routeui.DialogUtil;
import ui.station.ParkingViewActivity;
import ui.station.StationViewActivity;

public final class ParkingClickListener implements View.OnClickListener {

   public final Station station;
   public final StationViewActivity activity;
   public ParkingClickListener(Station station, StationViewActivity activity) {

      this.station = station;
      this.activity = activity;
   }


   @Override
   public final void onClick(View v) {
      int marker = StationViewActivity.STATIC_INIT;
      Station s = this.station;
      StationViewActivity f = this.activity;
      Intrinsics.checkNotNullParameter(s, "$station");
      Intrinsics.checkNotNullParameter(f, "this$0");
      String parking = s.parking;
      // Null, "0" and empty all count as no parking.
      if (parking != null && !Intrinsics.areEqual(parking, "0") && !Intrinsics.areEqual(s.parking, "")) {
         // Unlike the station detail intents, this one uses the activity itself as context and
         // carries no extras.
         Intent i = new Intent(f, ParkingViewActivity.class);
         AdHelper.showInterstitial(f, new ParkingActivityStarter(f, i));
      } else {
         DialogUtil.showAlert(f, "Parking are Not Available", "Parking Information");
      }
   }
}
