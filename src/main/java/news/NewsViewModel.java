/*
 * Keeps the news feed for observers. The constructor starts one text GET of the news URL through
 * DialogUtil.getRequest and hands the reply to NewsCallback. getNewsData gives newsData as
 * read-only LiveData.
 */
package news;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sensiblelabs.delhimetroguide.R;

import application.AppContext;
import routeui.DialogUtil;
import ui.notification.News;

/**
 * Holds the news feed, fetched once when the view model is created.
 */
public final class NewsViewModel extends ViewModel {
    public final MutableLiveData<News> newsData = new MutableLiveData<>();

    public NewsViewModel() {
        // This runs once per view model, so a screen rotation keeps the feed without a second
        // request.
        DialogUtil.getRequest(AppContext.context, AppContext.context.getString(R.string.news_url), new NewsCallback(this));
    }

    public LiveData<News> getNewsData() {
        return newsData;
    }
}
