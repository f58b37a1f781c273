/*
 * Holds the news detail views: the scrolling root, the embedded ad container binding, an image and
 * two texts.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

// Binding of the news detail (layout fragment_news_detail).
public final class FragmentNewsDetailBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final AdContainerBinding adContainer;
    public final ImageView iv;
    public final TextView subTitle;
    public final TextView title;

    /**
     * Takes views that are already found; this class has no inflate or bind, so the caller looks
     * them up and passes them in.
     */
    public FragmentNewsDetailBinding(NestedScrollView rootView, AdContainerBinding adContainer, ImageView iv, TextView subTitle, TextView title) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.iv = iv;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }
}
