/*
 * Inflates the news detail screen, binds its views by hand and shows the item chosen by the
 * "index" argument from the activity-scoped NewsViewModel. Each required view is looked up in
 * turn. The id variable tracks the lookup in progress, so a missing view makes the thrown
 * exception name that view. NewsDetailObserver fills in the views whenever newsData changes, while
 * the view lifecycle lasts.
 */
package news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.sensiblelabs.delhimetroguide.R;

import databinding.AdContainerBinding;
import databinding.FragmentNewsDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        int id = R.id.adContainer;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            AdContainerBinding bind = AdContainerBinding.bind(findChildViewById);
            // id is moved to each new lookup before it runs, so the error at the end always names
            // the first view that was not found.
            id = R.id.iv;
            ImageView newsImage = ViewBindings.findChildViewById(view, id);
            if (newsImage != null) {
                id = R.id.subTitle;
                TextView newsSubTitle = ViewBindings.findChildViewById(view, id);
                if (newsSubTitle != null) {
                    id = R.id.title;
                    TextView newsTitle = ViewBindings.findChildViewById(view, id);
                    if (newsTitle != null) {
                        // The layout root must be a NestedScrollView; any other type makes this
                        // cast throw ClassCastException.
                        NestedScrollView root = (NestedScrollView) view;
                        FragmentNewsDetailBinding binding = new FragmentNewsDetailBinding(root, bind, newsImage, newsSubTitle, newsTitle);
                        // Scoped to the activity, so it shares the list already loaded by
                        // the list screen.
                        NewsViewModel viewModel = new ViewModelProvider(requireActivity()).get(NewsViewModel.class);
                        // requireArguments throws if no arguments were set.
                        // NavigateToDetailListener puts the clicked row position under "index",
                        // and getInt gives 0 if the key is absent.
                        int index = requireArguments().getInt("index");
                        viewModel.getNewsData().observe(getViewLifecycleOwner(), new NewsDetailObserver(index, this, binding));
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }
}
