/*
 * View binding for the route result layout, whose root must be a NestedScrollView. inflate builds
 * the view against the parent and adds it only when asked. bind then finds the main view, the from
 * and to station texts, the distance, time, fare and line change texts and the path RecyclerView
 * by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sensiblelabs.delhimetroguide.R;

// Binding of the route result (layout route_view).
public final class RouteViewBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final View mainView;
    public final TextView fromStationText;
    public final TextView toStationText;
    public final TextView distanceText;
    public final TextView timeText;
    public final TextView fareText;
    public final TextView lineChange;
    public final RecyclerView pathRecylerView;

    public RouteViewBinding(NestedScrollView rootView, View mainView, TextView fromStationText, TextView toStationText,
                            TextView distanceText, TextView timeText, TextView fareText, TextView lineChange,
                            RecyclerView pathRecylerView) {
        this.rootView = rootView;
        this.mainView = mainView;
        this.fromStationText = fromStationText;
        this.toStationText = toStationText;
        this.distanceText = distanceText;
        this.timeText = timeText;
        this.fareText = fareText;
        this.lineChange = lineChange;
        this.pathRecylerView = pathRecylerView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static RouteViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still gives the root layout params built
        // from that parent, so its layout_ attributes hold whether or not it is added next.
        View view = inflater.inflate(R.layout.route_view, parent, false);
        // When attachToParent is true the parent must not be null, or addView throws; with false,
        // a null parent is allowed.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RouteViewBinding bind(View view) {
        // Each id missing from the layout leaves its field null; a root that is not a
        // NestedScrollView throws ClassCastException.
        return new RouteViewBinding((NestedScrollView) view, view.findViewById(R.id.mainView),
                view.findViewById(R.id.fromStationText), view.findViewById(R.id.toStationText),
                view.findViewById(R.id.distanceText), view.findViewById(R.id.timeText),
                view.findViewById(R.id.fareText), view.findViewById(R.id.lineChange),
                view.findViewById(R.id.pathRecylerView));
    }
}
