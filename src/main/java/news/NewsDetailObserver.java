/*
 * Fills the detail views with one news item each time newsData changes: it takes the item at the
 * stored position, loads its thumbnail with Glide and sets the title and description.
 */
package news;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import databinding.FragmentNewsDetailBinding;
import kotlin.jvm.internal.Intrinsics;

import ui.notification.Data;
import ui.notification.News;

public final class NewsDetailObserver implements Observer {
    public final int $position;
    public final NewsDetailFragment this$0;
    public final FragmentNewsDetailBinding $binding;

    @Override
    public final void onChanged(Object o) {
        News it = (News) o;
        // Null means the news could not be loaded: there is nothing to show.
        if (it == null) {
            return;
        }
        int DEFAULT_INDEX = NewsDetailFragment.DEFAULT_INDEX;
        NewsDetailFragment this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FragmentNewsDetailBinding $binding = this.$binding;
        Intrinsics.checkNotNullParameter($binding, "$bind");
        // The position comes from the clicked list row. The list shows the same reversed data, so
        // the same index selects the same item. An index past the end throws
        // IndexOutOfBoundsException.
        Data data = (Data) it.getData().get(this.$position);
        // The observer is tied to the view lifecycle, so this runs only while the view exists and
        // the fragment has a context.
        Context context = this$0.requireContext();
        RequestManager requestManager = Glide.with(context);
        // The thumbnail value is appended to a fixed base address with no separator added.
        String url = "http://media.example/images/" + data.getThumbnail();
        requestManager.load(url).into($binding.iv);
        $binding.title.setText(data.getTitle());
        $binding.subTitle.setText(data.getDescription());
    }

    public NewsDetailObserver(int index, NewsDetailFragment fragment, FragmentNewsDetailBinding bind) {
        this.$position = index;
        this.this$0 = fragment;
        this.$binding = bind;
    }
}
