/*
 * Holds the news list views: the root, the embedded ad container binding, a progress bar and the
 * list's RecyclerView.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Binding of the news list (layout fragment_news_list).
public final class FragmentNewsListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AdContainerBinding adContainer;
    public final ProgressBar pb;
    public final RecyclerView rv;

    /**
     * All views come already found from the caller, as the class has no inflate or bind.
     */
    public FragmentNewsListBinding(ConstraintLayout rootView, AdContainerBinding adContainer, ProgressBar pb, RecyclerView rv) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.pb = pb;
        this.rv = rv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
