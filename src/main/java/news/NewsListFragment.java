/*
 * Builds the news list screen and its RecyclerView adapter. onCreateView binds the views by hand,
 * adds dividers and subscribes a NewsListObserver to the activity-scoped NewsViewModel.
 * NewsAdapter inflates one news_row per item, fills it from a Data entry and gives each row an
 * ItemClickListener. That listener reports the row position through OnItemClickListener, for
 * example to NavigateToDetailListener, which opens the detail screen.
 */
package news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.sensiblelabs.delhimetroguide.R;

import databinding.AdContainerBinding;
import databinding.FragmentNewsListBinding;
import databinding.NewsRowBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ui.notification.Data;

public final class NewsListFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        int id = R.id.adContainer;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        if (findChildViewById != null) {
            AdContainerBinding bind = AdContainerBinding.bind(findChildViewById);
            // As in the detail screen, id moves with each lookup so the exception at the end names
            // the missing view.
            id = R.id.pb;
            ProgressBar newsListProgressBar = ViewBindings.findChildViewById(view, id);
            if (newsListProgressBar != null) {
                id = R.id.rv;
                RecyclerView newsList = ViewBindings.findChildViewById(view, id);
                if (newsList != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    FragmentNewsListBinding binding = new FragmentNewsListBinding(constraintLayout, bind, newsListProgressBar, newsList);
                    // requireContext throws if the fragment is not attached, which cannot happen
                    // during onCreateView.
                    Context context = requireContext();
                    // Vertical dividers between rows.
                    DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
                    binding.rv.addItemDecoration(decoration);
                    // The observer is tied to the view lifecycle, so updates stop once
                    // the view is destroyed.
                    new ViewModelProvider(requireActivity()).get(NewsViewModel.class).getNewsData().observe(getViewLifecycleOwner(), new NewsListObserver(binding, this));
                    return constraintLayout;
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    /**
     * Reads the list it was given directly, without copying it. getItemCount and onBindViewHolder
     * both index into that list, so it must not shrink while the adapter is attached.
     */
    public static final class NewsAdapter extends RecyclerView.Adapter {
        public final List<Data> newsList;
        public final Context context;
        public final OnItemClickListener listener;
        /**
         * Created once from the context at construction and reused for every row.
         */
        public final LayoutInflater inflater;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // attachToRoot is false because RecyclerView attaches row views itself.
            View view = this.inflater.inflate(R.layout.news_row, parent, false);
            int id = R.id.date;
            TextView newsDate = ViewBindings.findChildViewById(view, id);
            if (newsDate != null) {
                id = R.id.iv;
                ImageView newsImage = ViewBindings.findChildViewById(view, id);
                if (newsImage != null) {
                    // The row root is cast to ConstraintLayout and passed twice to NewsRowBinding.
                    ConstraintLayout newsRow = (ConstraintLayout) view;
                    id = R.id.subTitle;
                    TextView newsSubTitle = ViewBindings.findChildViewById(view, id);
                    if (newsSubTitle != null) {
                        id = R.id.title;
                        TextView newsTitle = ViewBindings.findChildViewById(view, id);
                        if (newsTitle != null) {
                            NewsRowBinding binding = new NewsRowBinding(newsRow, newsDate, newsImage, newsRow, newsSubTitle, newsTitle);
                            return new NewsViewHolder(binding);
                        }
                    }
                }
            }
            // Reached when one of the four lookups fails; id names the missing view.
            String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(concat);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // This cast holds because onCreateViewHolder only creates NewsViewHolder instances.
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
            Data data = this.newsList.get(position);
            Context context = this.context;
            // Glide is tied to the context stored in the adapter, not to the row's view.
            RequestManager requestManager = Glide.with(context);
            String url = "http://media.example/images/" + data.getThumbnail();
            requestManager.load(url).into(newsViewHolder.binding.image);
            newsViewHolder.binding.date.setText(data.getDate());
            newsViewHolder.binding.subTitle.setText(data.getDescription());
            newsViewHolder.binding.title.setText(data.getTitle());
            // Each bind sets a new listener, replacing the one from the holder's previous row, so
            // a recycled view reports its current position.
            newsViewHolder.binding.rowLayout.setOnClickListener(new ItemClickListener(this, position));
        }

        @Override
        public final int getItemCount() {
            // An empty list gives zero rows, so nothing is shown.
            return this.newsList.size();
        }

        /**
         * Only list is null-checked; context goes straight to LayoutInflater.from.
         */
        public NewsAdapter(List list, Context context, NavigateToDetailListener listener) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.newsList = list;
            this.context = context;
            this.listener = listener;
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * Keeps the row binding, so binding a row does not look its views up again.
         */
        public static final class NewsViewHolder extends RecyclerView.ViewHolder {
            public final NewsRowBinding binding;

            public NewsViewHolder(NewsRowBinding binding) {
                super(binding.root);
                this.binding = binding;
            }
        }
    }

    /**
     * Called with the adapter position of the clicked row.
     */
    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
