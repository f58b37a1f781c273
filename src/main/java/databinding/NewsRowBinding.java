/*
 * Holds one news row's views: the root, date, title and subtitle texts, an image and the row
 * layout.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Binding of a news row (layout news_row); the root is also the clickable row.
public final class NewsRowBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView date;
    public final ImageView image;
    public final ConstraintLayout rowLayout;
    public final TextView subTitle;
    public final TextView title;

    /**
     * Takes views that are already found; with no inflate or bind here, the caller supplies them.
     */
    public NewsRowBinding(ConstraintLayout root, TextView date, ImageView image, ConstraintLayout rowLayout, TextView subTitle, TextView title) {
        this.root = root;
        this.date = date;
        this.image = image;
        this.rowLayout = rowLayout;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
