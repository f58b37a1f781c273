/*
 * View binding for the home menu include, whose root must be a LinearLayout. bind looks up btn1 to
 * btn12 by id and passes them with the root to the constructor. MainBinding calls bind for its
 * menu include, so the buttons are reached through MainBinding.menu.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sensiblelabs.delhimetroguide.R;

// Binding of the home menu include (layout home_menu): the twelve menu buttons.
public final class HomeMenuBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View btn1;
    public final View btn2;
    public final View btn3;
    public final View btn4;
    public final View btn5;
    public final View btn6;
    public final View btn7;
    public final View btn8;
    public final View btn9;
    public final View btn10;
    public final View btn11;
    public final View btn12;

    public HomeMenuBinding(LinearLayout rootView, View btn1, View btn2, View btn3, View btn4, View btn5, View btn6, View btn7, View btn8, View btn9, View btn10, View btn11, View btn12) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btn10 = btn10;
        this.btn11 = btn11;
        this.btn12 = btn12;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Ids are searched only within the given view and its children; a missing id leaves that field
     * null, and a root that is not a LinearLayout throws ClassCastException.
     */
    public static HomeMenuBinding bind(View view) {
        return new HomeMenuBinding((LinearLayout) view,
                view.findViewById(R.id.btn1),
                view.findViewById(R.id.btn2),
                view.findViewById(R.id.btn3),
                view.findViewById(R.id.btn4),
                view.findViewById(R.id.btn5),
                view.findViewById(R.id.btn6),
                view.findViewById(R.id.btn7),
                view.findViewById(R.id.btn8),
                view.findViewById(R.id.btn9),
                view.findViewById(R.id.btn10),
                view.findViewById(R.id.btn11),
                view.findViewById(R.id.btn12));
    }
}
