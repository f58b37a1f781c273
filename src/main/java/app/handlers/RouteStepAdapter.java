/*
 * Binds a list of LineRoute rows to route_step views in a RecyclerView. onCreateViewHolder
 * inflates a row, and ViewHolder looks up its four views once. onBindViewHolder fills them from
 * the LineRoute at that position and attaches an ItemClickListener per row. The listener field is
 * public and is set from outside after construction.
 */
package app.handlers;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensiblelabs.delhimetroguide.R;

import java.util.ArrayList;

import model.LineRoute;

/**
 * The steps of a route result, one row per station; a tap passes the row's station to listener.
 */
public final class RouteStepAdapter extends RecyclerView.Adapter<RouteStepAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    public final Context context;
    public final ArrayList<LineRoute> items;
    public OnItemSelected listener;

    public interface OnItemSelected {
        void onItemSelected(int stationId);
    }

    public RouteStepAdapter(Context context, ArrayList<LineRoute> items) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so edits to it appear only after the
        // adapter is notified.
        this.items = items;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View lineColor;
        public final TextView stationName;
        public final TextView towards;
        public final TextView time;

        public ViewHolder(View view) {
            super(view);
            lineColor = view.findViewById(R.id.line_color);
            stationName = view.findViewById(R.id.station_name);
            towards = view.findViewById(R.id.towards);
            time = view.findViewById(R.id.time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.route_step, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LineRoute lineRoute = items.get(position);
        holder.stationName.setText(lineRoute.stationName);
        // lineColor must be a colour string Color.parseColor accepts, such as "#FF0000"; a null or
        // malformed value throws and stops the bind.
        holder.lineColor.setBackgroundColor(Color.parseColor(lineRoute.lineColor));
        // An interchange row with prevLineCode A, nextLineCode B and towards X reads "Change from
        // A to B, X"; other rows show towards alone, or blank when it is null.
        if (lineRoute.isInterchange) {
            holder.towards.setText("Change from " + lineRoute.prevLineCode + " to " + lineRoute.nextLineCode + ", " + lineRoute.towards);
        } else {
            holder.towards.setText(lineRoute.towards != null ? lineRoute.towards : "");
        }
        // Setting blank for a null time keeps a recycled row from showing its previous row's text.
        holder.time.setText(lineRoute.travelTime != null ? lineRoute.travelTime : "");
        // A new listener is set on every bind and replaces the one left from the view's previous
        // row.
        holder.itemView.setOnClickListener(new ItemClickListener(this, 0, lineRoute));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
