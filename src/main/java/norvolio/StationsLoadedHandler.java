package norvolio;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import ui.home.MainActivity;

/**
 * Kotlin one-argument lambda that receives a list of station names. When the list is not null, it
 * gives the activity's from and to autocomplete fields each their own ArrayAdapter over that list,
 * using the platform's simple list item layout. It always returns Unit.
 */
public final class StationsLoadedHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object p1) {
        List stationNames = (List) p1;
        // A null list leaves both fields' existing adapters untouched.
        if (stationNames != null) {
            ArrayAdapter adapter = new ArrayAdapter<>(
                activity.getApplicationContext(),
                android.R.layout.simple_list_item_1,
                stationNames
            );
            // Each field gets its own adapter because an ArrayAdapter keeps one filter state, and
            // a shared one would let typing in one field change the other's suggestions.
            ArrayAdapter adapter1 = new ArrayAdapter<>(
                activity.getApplicationContext(),
                android.R.layout.simple_list_item_1,
                stationNames
            );
            MaterialAutoCompleteTextView from = activity.fromInput;
            from.setAdapter(adapter);
            MaterialAutoCompleteTextView to = activity.toInput;
            to.setAdapter(adapter1);
        }
        return Unit.INSTANCE;
    }

    public StationsLoadedHandler(MainActivity activity) {
        // Arity 1 for the Lambda base, matching Function1.
        super(1);
        this.activity = activity;
    }
}
