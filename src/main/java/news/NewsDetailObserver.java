package news;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cb.h_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.cc0;

import ui.notification.Data;
import ui.notification.News;

/**
 * Fills the detail view with the news item at the stored position whenever the news data changes.
 */
public final class NewsDetailObserver implements Observer {
    public final int $position;
    public final NewsDetailFragment this$0;
    public final cc0 $binding;

    @Override
    public final void onChanged(Object o) {
        News it = (News) o;
        int DEFAULT_INDEX = NewsDetailFragment.DEFAULT_INDEX;
        NewsDetailFragment this$0 = this.this$0;
        h_2.f(this$0, "this$0");
        cc0 $binding = this.$binding;
        h_2.f($binding, "$bind");
        // Throws if the list shrank below the stored position since the detail screen opened.
        Data data = (Data) it.getData().get(this.$position);
        Context context = this$0.T();
        RequestManager requestManager = Glide.c(context).f(context);
        // The stored thumbnail is a file name, so the base path is prefixed.
        String url = "http://media.example/images/" + data.getThumbnail();
        requestManager.getClass();
        // Loads the thumbnail into the image view held by the binding.
        new RequestBuilder<>(requestManager.b, requestManager, Drawable.class, requestManager.c).load(url).into((ImageView) $binding.c);
        ((TextView) $binding.e).setText(data.getTitle());
        ((TextView) $binding.d).setText(data.getDescription());
    }

    public NewsDetailObserver(int index, NewsDetailFragment fragment, cc0 bind) {
        this.$position = index;
        this.this$0 = fragment;
        this.$binding = bind;
    }
}
