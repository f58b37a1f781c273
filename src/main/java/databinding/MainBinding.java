/*
 * View binding for the main home layout, whose root must be a LinearLayout. inflate creates the
 * layout with no parent and hands it to bind. bind finds the toolbar, station fields, buttons and
 * discount text by id, and builds nested bindings for the ad container and menu includes, so their
 * inner views are reached through adContainer and menu.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sensiblelabs.delhimetroguide.R;

// Binding of the home screen (layout main).
public final class MainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final AdContainerBinding adContainer;
    public final TextInputLayout from;
    public final TextInputLayout to;
    public final View searchButton;
    public final View change;
    public final HomeMenuBinding menu;
    public final TextView discountTime;

    public MainBinding(LinearLayout rootView, Toolbar toolbar, AdContainerBinding adContainer, TextInputLayout from,
            TextInputLayout to, View searchButton, View change, HomeMenuBinding menu, TextView discountTime) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.from = from;
        this.to = to;
        this.searchButton = searchButton;
        this.change = change;
        this.menu = menu;
        this.discountTime = discountTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied until it is added to a
        // parent.
        return bind(inflater.inflate(R.layout.main, null, false));
    }

    public static MainBinding bind(View view) {
        // If the adContainer or menu id is missing, the nested bind gets null: AdContainerBinding
        // then holds nulls, while HomeMenuBinding.bind calls findViewById on null and throws.
        return new MainBinding((LinearLayout) view, view.findViewById(R.id.toolbar),
                AdContainerBinding.bind(view.findViewById(R.id.adContainer)), view.findViewById(R.id.from),
                view.findViewById(R.id.to), view.findViewById(R.id.searchButton), view.findViewById(R.id.change),
                HomeMenuBinding.bind(view.findViewById(R.id.menu)), view.findViewById(R.id.discountTime));
    }
}
