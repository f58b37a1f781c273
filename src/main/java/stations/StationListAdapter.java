/*
 * Shows a list of Station entries in a RecyclerView, each either a heading row or a clickable path
 * row. getItemViewType reads isTitle to choose the row kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it from the same position in items. A click on a
 * path row hands the station at the clicked position to the StationClickListener given at
 * construction; heading rows take no clicks.
 */
package stations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.StationClickListener;

import com.sensiblelabs.delhimetroguide.R;

import java.util.ArrayList;

import model.Station;

import kotlin.jvm.internal.Intrinsics;

public final class StationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final StationClickListener call;
    /**
     * Starts empty and is filled by callers directly; RecyclerView only redraws after the adapter
     * is notified, so each change must be followed by a notify call.
     */
    public final ArrayList<Station> items;

    public StationListAdapter(StationClickListener call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.call = call;
        items = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerView.ViewHolder viewHolder;
        // Any view type other than 0 builds a path row, so a new kind of row needs its own branch
        // here.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.title, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …out.title, parent, false)");
            viewHolder = new TitleViewHolder(inflate);
        } else {
            View inflate = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.list_of_path, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …t_of_path, parent, false)");
            viewHolder = new PathViewHolder(inflate);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The branch uses the same getItemViewType as onCreateViewHolder, which keeps each cast
        // below in step with the holder that was created.
        if (getItemViewType(position) == 0) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            String string = ((Station) obj).name;
            titleViewHolder.stationName.setText(string);
        } else {
            PathViewHolder pathViewHolder = (PathViewHolder) holder;
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
            Station station = (Station) obj;
            String string = station.name;
            pathViewHolder.stationName.setText(string);
            // Path rows show both name and hindiName; heading rows show only the name.
            String strName = station.hindiName;
            pathViewHolder.stationNameHi.setText(strName);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    // 0 is a title row, 1 a path row
    @Override
    public final int getItemViewType(int position) {
        // Reads items directly, so a position outside the list throws IndexOutOfBoundsException.
        return items.get(position).isTitle ? 0 : 1;
    }

    /**
     * Static, so it holds no adapter reference, and it registers no click listener, which keeps
     * heading rows inert.
     */
    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView stationName;

        public TitleViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.station_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById(R.id.station_name)");
            stationName = (TextView) findViewById;
        }
    }

    /**
     * An inner class, so onClick can reach the adapter's items and call.
     */
    public final class PathViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView stationName;
        public final TextView stationNameHi;

        public PathViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.station_name);
            Intrinsics.checkNotNullExpressionValue(findViewById, "inflate.findViewById(R.id.station_name)");
            stationName = (TextView)findViewById;
            View findViewById2 = view.findViewById(R.id.station_name_hi);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "inflate.findViewById(R.id.station_name_hi)");
            stationNameHi = (TextView)findViewById2;
            // The holder listens on its whole row view, so a tap anywhere in the row counts.
            view.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The position is read at click time, not bind time, so the station reported matches
            // the list as it is now. While a layout is pending it is unknown, and the click is let go.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Object obj = items.get(getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(obj, "list[adapterPosition]");
            call.onStationClicked((Station)obj);
        }
    }
}
