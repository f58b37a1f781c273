/*
 * View binding for the activity_mnrc layout, whose root must be a LinearLayout. inflate creates
 * the layout with no parent and passes it to bind, which casts the root. The private constructor
 * then finds each child by id once and wraps the adContainer include in its own
 * AdContainerBinding. Callers read these fields instead of calling findViewById again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.sensiblelabs.delhimetroguide.R;

// Binding of layout activity_mnrc (MNRCActivity).
public final class ActivityMnrcBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputLayout from;
    public final TextInputLayout to;
    public final View searchButton;
    public final View change;
    public final View layoutShare;
    public final TextView btn2;
    public final TextView distance;
    public final TextView time;
    public final RecyclerView pathRecylerView;
    public final AdContainerBinding adContainer;

    private ActivityMnrcBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null for an id the layout lacks, so such a field ends up null instead
        // of failing here.
        this.from = rootView.findViewById(R.id.from);
        this.to = rootView.findViewById(R.id.to);
        this.searchButton = rootView.findViewById(R.id.searchButton);
        this.change = rootView.findViewById(R.id.change);
        this.layoutShare = rootView.findViewById(R.id.layoutShare);
        this.btn2 = rootView.findViewById(R.id.btn2);
        this.distance = rootView.findViewById(R.id.distance);
        this.time = rootView.findViewById(R.id.time);
        this.pathRecylerView = rootView.findViewById(R.id.pathRecylerView);
        this.adContainer = AdContainerBinding.bind(rootView.findViewById(R.id.adContainer));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMnrcBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the view is added to
        // a parent.
        return bind(inflater.inflate(R.layout.activity_mnrc, null, false));
    }

    public static ActivityMnrcBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ActivityMnrcBinding((LinearLayout) view);
    }
}
