/*
 * View binding for the fare layout, whose root must be a LinearLayout. inflate creates the layout
 * with no parent and passes the root to the private constructor. The constructor looks up the two
 * station fields, the button and the three fare texts by id, once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sensiblelabs.delhimetroguide.R;

// Binding of the fare screen (layout fare).
public final class FareBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout from;
    public final TextInputLayout to;
    public final View btn;
    public final TextView fareData;
    public final TextView cardFareData;
    public final TextView cardFareConsData;

    /**
     * An id missing from the layout leaves its field null instead of failing here.
     */
    private FareBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.from = rootView.findViewById(R.id.from);
        this.to = rootView.findViewById(R.id.to);
        this.btn = rootView.findViewById(R.id.btn);
        this.fareData = rootView.findViewById(R.id.fare_data);
        this.cardFareData = rootView.findViewById(R.id.card_fare_data);
        this.cardFareConsData = rootView.findViewById(R.id.card_fare_cons_data);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FareBinding inflate(LayoutInflater inflater) {
        // There is no bind method, so this is the only way to build the binding; the cast throws
        // if the root is not a LinearLayout.
        return new FareBinding((LinearLayout) inflater.inflate(R.layout.fare, null, false));
    }
}
