package news;

import android.view.View;

import androidx.lifecycle.Observer;

import databinding.FragmentNewsListBinding;
import kotlin.jvm.internal.Intrinsics;
import ui.notification.News;

/**
 * Hides the progress bar and lists the loaded news (the list observer of NewsListFragment).
 */
public final class NewsListObserver implements Observer<News> {
    public final FragmentNewsListBinding bind;
    public final NewsListFragment fragment;

    @Override
    public final void onChanged(News news) {
        // Throws if bind or fragment is null, before the progress bar is hidden.
        Intrinsics.checkNotNullParameter(bind, "$bind");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        bind.pb.setVisibility(View.GONE);
        // Null means the news could not be loaded: the list stays empty.
        if (news == null) {
            return;
        }
        // requireContext throws if the fragment is no longer attached when the news arrives.
        bind.rv.setAdapter(new NewsListFragment.NewsAdapter(news.getData(), fragment.requireContext(), new NavigateToDetailListener(fragment)));
    }

    public NewsListObserver(FragmentNewsListBinding bind, NewsListFragment fragment) {
        this.bind = bind;
        this.fragment = fragment;
    }
}
