/*
 * Kotlin Function1 that sets the list it receives on the detail screen's adapter and returns Unit.
 */
package app.routes.lines;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.station.StationDetailed;

// Hands each detail list to StationDetailed's adapter.
public final class StationDetailUpdater extends Lambda implements Function1 {
   public final StationDetailed activity;

   public StationDetailUpdater(StationDetailed activity) {
      // Arity 1, matching the single argument of invoke.
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      // The value must be a List, or this cast throws.
      this.activity.adapter.setItems((List) value);
      return Unit.INSTANCE;
   }
}
