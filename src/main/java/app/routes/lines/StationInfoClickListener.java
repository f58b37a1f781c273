/*
 * Click handler that, with no availability check, passes an AllStationInfoLauncher to
 * AdHelper.showInterstitial. The all-station-info screen opens when the helper reports completion.
 */
package app.routes.lines;

import android.view.View;
import ads.display.AdHelper;
import kotlin.jvm.internal.Intrinsics;
import model.Station;
import ui.station.StationViewActivity;

public final class StationInfoClickListener implements View.OnClickListener {
   public final StationViewActivity activity;
   public final Station station;

   public StationInfoClickListener(Station station, StationViewActivity activity) {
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
      // Unlike the other station click handlers, this one builds no intent itself; the launcher
      // creates it on completion.
      AdHelper.showInterstitial(f, new AllStationInfoLauncher(s, f));
   }
}
