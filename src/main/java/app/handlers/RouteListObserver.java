/*
 * Kotlin function that RouteActivity runs with the station name list, setting up the route form
 * whenever a value arrives. Given a non-null list, the from and to fields each get their own
 * ArrayAdapter built on that same list, which gives each autocomplete its own filter state.
 * Whether or not the list was null, the find and swap buttons are then wired up again. Because the
 * listeners are replaced on every invocation, there is never more than one handler per button. The
 * result is Unit so it fits Function1.
 */
package app.handlers;

import android.widget.ArrayAdapter;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.sensiblelabs.delhimetroguide.route.RouteActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import databinding.RouteBinding;

import kotlin.Unit;

public final class RouteListObserver extends Lambda implements Function1 {
    public final RouteActivity activity;

    public RouteListObserver(RouteActivity activity) {
        // The arity of 1 matches the single value argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object value) {
        final List stationNames = (List)value;
        final RouteActivity a = activity;
        // With a null list the adapters stay as they were, though the button wiring below still
        // runs.
        if (stationNames != null){
                final int flag = RouteActivity.DEFAULT_FLAG;
                a.getClass();
                ArrayAdapter fromAdapter = new ArrayAdapter(a.getApplicationContext(), android.R.layout.simple_list_item_1, stationNames);
                ArrayAdapter toAdapter = new ArrayAdapter(a.getApplicationContext(), android.R.layout.simple_list_item_1, stationNames);
                MaterialAutoCompleteTextView fromView = a.fromInput;
                if (fromView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                fromView.setAdapter(fromAdapter);
                MaterialAutoCompleteTextView toView = a.toInput;
                if (toView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("to");
                    throw null;
                }
                toView.setAdapter(toAdapter);
        }
        RouteBinding binding = a.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        // Kind 0 sets both listeners to their RouteActivity branch.
        RouteClickListener routeListener = new RouteClickListener(a,0);
        binding.findButton.setOnClickListener(routeListener);
        RouteBinding binding2 = a.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            throw null;
        }
        SwapClickListener swapListener = new SwapClickListener(a,0);
        binding2.swapButton.setOnClickListener(swapListener);

        return Unit.INSTANCE;
    }
}
