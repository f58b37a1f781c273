/*
 * Click handler that reports in an alert whether a station has lifts and escalators. The answer
 * depends only on the station's lift field.
 */
package app.routes.lines;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import model.Station;
import routeui.DialogUtil;
import ui.station.StationViewActivity;

public final class LiftInfoClickListener implements View.OnClickListener {

   public final Station station;
   public final StationViewActivity activity;

   public LiftInfoClickListener(Station station, StationViewActivity activity) {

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
      String lift = s.lift;
      String message;
      // Null, "0" and empty all mean not available. Any other text, such as "1", means available.
      if(lift != null && !Intrinsics.areEqual(lift, "0") && !Intrinsics.areEqual(s.lift, "")) {
         message = "Lift and Ascalators  are Available";
      } else {
         message = "Lift and Ascalators  are not Available";
      }

      // Both outcomes share the same title; only the message differs.
      DialogUtil.showAlert(f, message, "Lift  Information");
   }
}
