package news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.o_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.m_2;

import cb.h_2;

import com.google.android.gms.internal.ads.cc0;
import com.google.android.gms.internal.ads.q71;
import com.sensiblelabs.delhimetroguide.R;

/**
 * Shows one news item, chosen by the "index" argument, from the shared news view model.
 */
public final class NewsDetailFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h_2.f(inflater, "inflater");
        // Inflated unattached; the container attaches it.
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        int id = R.id.adContainer;
        // Each required child is looked up in turn, and id always holds the last one tried so the
        // error names it.
        View findChildViewById = o_2.e(id, view);
        if (findChildViewById != null) {
            q71 bind = new q71((FrameLayout) findChildViewById, (FrameLayout) findChildViewById);
            id = R.id.iv;
            ImageView newsImage = (ImageView) o_2.e(id, view);
            if (newsImage != null) {
                id = R.id.subTitle;
                TextView newsSubTitle = (TextView) o_2.e(id, view);
                if (newsSubTitle != null) {
                    id = com.unity3d.ads.R.id.title;
                    TextView newsTitle = (TextView) o_2.e(id, view);
                    if (newsTitle != null) {
                        NestedScrollView root = (NestedScrollView) view;
                        cc0 binding = new cc0(root, bind, newsImage, newsSubTitle, newsTitle);
                        Context context = T();
                        new m_2(1, context);
                        // Scoped to the activity from R(), so it shares the list already loaded by
                        // the list screen.
                        NewsViewModel viewModel = new ViewModelProvider(R()).get(NewsViewModel.class);
                        // Requires arguments holding "index"; NavigateToDetailListener sets it.
                        int index = S().getInt("index");
                        viewModel.getNewsData().e(o(), new NewsDetailObserver(index, this, binding));
                        return root;
                    }
                }
            }
        }
        // Reached only when a required child view is absent from the layout.
        String concat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(concat);
    }
}
