/*
 * Completion callback that starts a prebuilt Intent from the station view activity when AdHelper
 * calls onComplete.
 */
package app.routes.lines;

import android.content.Intent;
import ads.display.AdHelper;
import ui.station.StationViewActivity;

public final class PlatformActivityStarter implements AdHelper.CompletionCallback {
   public final StationViewActivity activity;
   public final Intent intent;

   public PlatformActivityStarter(StationViewActivity activity, Intent intent) {
      this.activity = activity;
      this.intent = intent;
   }

   @Override
   public final void onComplete() {
      this.activity.startActivity(this.intent);
   }
}
