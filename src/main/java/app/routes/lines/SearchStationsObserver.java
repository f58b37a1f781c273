/*
 * LiveData observer that forwards each emitted value to a StationListUpdater, so the search
 * screen's list refreshes whenever the data changes.
 */
package app.routes.lines;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.station.SearchStationsActivity;

public final class SearchStationsObserver implements Observer {
   public final Function1 callback;

   public SearchStationsObserver(StationListUpdater updater) {
      this.callback = updater;
   }

   @Override
   public final void onChanged(Object value) {
      int index = SearchStationsActivity.STATIC_INIT;
      Function1 function = this.callback;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      // The value is passed through unchanged; null is handled inside the updater.
      function.invoke(value);
   }
}
