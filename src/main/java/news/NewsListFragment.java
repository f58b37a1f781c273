package news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import cb.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.ob0;
import com.google.android.gms.internal.ads.q71;
import com.sensiblelabs.delhimetroguide.R;

import databinding.NewsRowBinding;

import java.util.List;

import ui.notification.Data;

/**
 * Lists news items in a recycler view fed by the activity-scoped news view model.
 */
public final class NewsListFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        int id = R.id.adContainer;
        // Required views are checked in order; id tracks the one being checked so the thrown
        // message names the missing view.
        View findChildViewById = o_2.e(id, view);
        if (findChildViewById != null) {
            q71 bind = new q71((FrameLayout) findChildViewById, (FrameLayout) findChildViewById);
            id = R.id.pb;
            ProgressBar newsListProgressBar = (ProgressBar) o_2.e(id, view);
            if (newsListProgressBar != null) {
                id = R.id.rv;
                RecyclerView newsList = (RecyclerView) o_2.e(id, view);
                if (newsList != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    ob0 binding = new ob0((ConstraintLayout) view, bind, newsListProgressBar, newsList);
                    Context context = T();
                    // Orientation 1 draws vertical dividers between rows.
                    m_2 decoration = new m_2(1, context);
                    ((RecyclerView) binding.d).addItemDecoration(decoration);
                    // The observer is tied to the view lifecycle from o(), so updates stop once
                    // the view is destroyed.
                    new ViewModelProvider(R()).get(NewsViewModel.class).getNewsData().e(o(), new com.applovin.exoplayer2.a.c_2(binding, this));
                    return constraintLayout;
                }
            }
        }
        // Reached only when the layout lacks one of the required children.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }

    /**
     * Binds each news entry to a row and reports taps by position.
     */
    public static final class NewsAdapter extends RecyclerView.Adapter {
        public final List<Data> newsList;
        public final Context context;
        public final OnItemClickListener listener;
        public final LayoutInflater inflater;

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            h_2.f(parent, "parent");
            // Inflated without attaching; the recycler view adds the row itself.
            View view = this.inflater.inflate(R.layout.news_row, parent, false);
            int id = R.id.date;
            TextView newsDate = (TextView) o_2.e(id, view);
            if (newsDate != null) {
                id = R.id.iv;
                ImageView newsImage = (ImageView) o_2.e(id, view);
                if (newsImage != null) {
                    ConstraintLayout newsRow = (ConstraintLayout) view;
                    id = R.id.subTitle;
                    TextView newsSubTitle = (TextView) o_2.e(id, view);
                    if (newsSubTitle != null) {
                        // The title id comes from a different R class than the other ids, so the
                        // layout must use that id.
                        id = com.unity3d.ads.R.id.title;
                        TextView newsTitle = (TextView) o_2.e(id, view);
                        if (newsTitle != null) {
                            // newsRow is passed twice: once as the root and once as the clickable
                            // row layout.
                            NewsRowBinding binding = new NewsRowBinding(newsRow, newsDate, newsImage, newsRow, newsSubTitle, newsTitle);
                            return new NewsViewHolder(binding);
                        }
                    }
                }
            }
            // Thrown if the row layout lacks the last id tried.
            String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(concat);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            NewsViewHolder newsViewHolder = (NewsViewHolder) holder;
            h_2.f(newsViewHolder, "holder");
            // The position indexes directly into the list, so the list must not change without
            // notifying the adapter.
            Data data = this.newsList.get(position);
            Context context = this.context;
            RequestManager requestManager = Glide.c(context).f(context);
            // Thumbnails are file names and need the base path prepended.
            String url = "http://media.example/images/" + data.getThumbnail();
            requestManager.getClass();
            ((RequestBuilder) new RequestBuilder<>(requestManager.b, requestManager, Drawable.class, requestManager.c).load(url).j()).into(newsViewHolder.binding.image);
            newsViewHolder.binding.date.setText(data.getDate());
            newsViewHolder.binding.subTitle.setText(data.getDescription());
            newsViewHolder.binding.title.setText(data.getTitle());
            // A new listener per bind; recycled rows get the current position.
            newsViewHolder.binding.rowLayout.setOnClickListener(new ItemClickListener(this, position));
        }

        @Override
        public final int getItemCount() {
            return this.newsList.size();
        }

        /**
         * The list is kept as given, not copied.
         */
        public NewsAdapter(List list, Context context, NavigateToDetailListener listener) {
            h_2.f(list, "list");
            this.newsList = list;
            this.context = context;
            this.listener = listener;
            this.inflater = LayoutInflater.from(context);
        }

        public static final class NewsViewHolder extends RecyclerView.ViewHolder {
            public final NewsRowBinding binding;

            public NewsViewHolder(NewsRowBinding binding) {
                super(binding.root);
                this.binding = binding;
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int i);
    }
}
