/*
 * Shows DetailItem rows in a RecyclerView. setItems swaps in the new contents and redraws every
 * row. onBindViewHolder turns each item's type into prefixed labels. show hides any text view
 * whose final text is null or empty, so a missing field leaves no blank line in the row.
 */
package stations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensiblelabs.delhimetroguide.R;

import java.util.ArrayList;
import java.util.List;

import listitem.DetailItem;

/**
 * Rows of a station detail list (first/last trains, platforms, buses, gates, tourist spots,
 * parking fares, feeder services); each item's type picks the labels.
 */
public final class DetailItemAdapter extends RecyclerView.Adapter<DetailItemAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setItems copies the caller's elements into it, so later changes to the
     * caller's list do not reach the rows.
     */
    public final ArrayList<DetailItem> items = new ArrayList<>();

    public final void setItems(List<DetailItem> list) {
        items.clear();
        items.addAll(list);
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.detail_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        DetailItem item = items.get(position);
        String name = item.name, detail = item.detail, detail2 = item.detail2;
        // Types 2 and 7 share the route labels. Types 3 and 5, and any other unlisted type, keep
        // the raw name and details. For example, type 4 with name "3" shows "Gate 3", and type 6
        // with detail "20" shows "Fare: Rs 20".
        switch (item.type) {
            case 0: name = label("Towards ", item.name); break;
            case 1: name = label("Platform ", item.name); detail = label("Towards ", item.detail); detail2 = label("Towards ", item.detail2); break;
            case 2:
            case 7: name = label("Route ", item.name); detail = label("From: ", item.detail); detail2 = label("To: ", item.detail2); break;
            case 4: name = label("Gate ", item.name); break;
            case 6: detail = label("Fare: Rs ", item.detail); break;
        }
        show(holder.name, name);
        show(holder.detail, detail);
        show(holder.detail2, detail2);
        // The description is shown without a prefix for every type.
        show(holder.description, item.description);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Gives null for a null or empty value, so show hides the view instead of showing a bare
     * prefix such as "Towards ".
     */
    private static String label(String prefix, String value) {
        return value == null || value.isEmpty() ? null : prefix + value;
    }

    private static void show(TextView view, String text) {
        view.setText(text);
        // GONE, not INVISIBLE, so a hidden field takes no space in the row.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView detail;
        public final TextView detail2;
        public final TextView description;

        public ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            detail = view.findViewById(R.id.detail);
            detail2 = view.findViewById(R.id.detail2);
            description = view.findViewById(R.id.description);
        }
    }
}
