/*
 * Click handler that shows an alert titled Contact Number, with a station's mobile and landline
 * numbers on separate lines.
 */
package app.routes.lines;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import model.Station;
import routeui.DialogUtil;
import ui.station.StationViewActivity;

public final class ContactClickListener implements View.OnClickListener {

   public final Station station;
   public final StationViewActivity activity;

   public ContactClickListener(Station station, StationViewActivity activity) {

      this.station = station;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int marker = StationViewActivity.STATIC_INIT;
      Station s = this.station;
      StationViewActivity f = this.activity;
      // Throws if either captured value is null, before any message is built.
      Intrinsics.checkNotNullParameter(s, "$station");
      Intrinsics.checkNotNullParameter(f, "this$0");
      // A null number prints as the text null through string concatenation.
      String mobile = "Mobile No: " + s.mobileNo;
      String landline = "Ladline No: " + s.landlineNo;
      DialogUtil.showAlert(f, mobile + '\n' + landline, "Contact Number");
   }
}
