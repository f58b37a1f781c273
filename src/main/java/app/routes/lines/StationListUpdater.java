/*
 * Replaces the contents of the search activity's station adapter with a newly emitted list, then
 * notifies the adapter to redraw.
 */
package app.routes.lines;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.List;
import model.Station;
import kotlin.Unit;
import stations.StationListAdapter;
import ui.station.SearchStationsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StationListUpdater extends Lambda implements Function1 {
   public final SearchStationsActivity activity;

   public StationListUpdater(SearchStationsActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      final List list = (List)value;
      // A null emission leaves the current items on screen.
      if (list != null) {
         StationListAdapter adapter = this.activity.adaptor;
         // Throws if the activity has not created its adapter yet.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adaptor");
            throw null;
         }

         // Clearing and then adding keeps the adapter's own list object. For example, 5 old items
         // replaced by 3 new ones leave exactly 3.
         ArrayList<Station> items = adapter.items;
         items.clear();
         items.addAll(list);
         adapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
