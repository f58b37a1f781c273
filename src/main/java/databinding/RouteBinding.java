/*
 * View binding for the route layout, whose root must be a LinearLayout. inflate creates the layout
 * with no parent and hands it to bind. bind finds the two station fields and the find and swap
 * buttons by id, and wraps the ad container include in an AdContainerBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sensiblelabs.delhimetroguide.R;

// Binding of the route screen (layout route).
public final class RouteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout from;
    public final TextInputLayout to;
    public final View findButton;
    public final View swapButton;
    public final AdContainerBinding adContainer;

    public RouteBinding(LinearLayout rootView, TextInputLayout from, TextInputLayout to, View findButton,
                        View swapButton, AdContainerBinding adContainer) {
        this.rootView = rootView;
        this.from = from;
        this.to = to;
        this.findButton = findButton;
        this.swapButton = swapButton;
        this.adContainer = adContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RouteBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.route, null, false));
    }

    public static RouteBinding bind(View view) {
        // A missing id leaves its field null; RouteActivity reads from.editText and to.editText,
        // so a null from or to fails there during onCreate.
        return new RouteBinding((LinearLayout) view, view.findViewById(R.id.from), view.findViewById(R.id.to),
                view.findViewById(R.id.findButton), view.findViewById(R.id.swapButton),
                AdContainerBinding.bind(view.findViewById(R.id.adContainer)));
    }
}
