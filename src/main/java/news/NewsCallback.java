/*
 * Publishes the result of a news request to the shared NewsViewModel. A failure sets newsData to
 * null. A response is parsed with Gson, its items are put in reverse order in a new list, and the
 * updated News is set on newsData.
 */
package news;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import routeui.DialogUtil;

import ui.notification.Data;
import ui.notification.News;

public final class NewsCallback implements DialogUtil.ErrorMessageCallback {
    public final NewsViewModel viewModel;

    @Override
    public final void onError(String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        MutableLiveData<News> data = this.viewModel.newsData;
        // If newsData is null, the result is dropped without notice.
        if (data != null) {
            // NewsDetailObserver treats a null value as nothing to show.
            data.setValue(null);
        }
    }

    @Override
    public final void onResponse(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        News news = new Gson().fromJson(response, News.class);
        Iterable<Data> data = (Iterable) news.getData();
        Intrinsics.checkNotNullParameter(data, "<this>");
        List list;
        // Zero or one item needs no reversing, so the items are copied unchanged; for example, a
        // single item stays a one-item list.
        if (data instanceof Collection && ((Collection) data).size() <= 1) {
            list = CollectionsKt.toList(data);
        } else {
            ArrayList arrayList;
            // The items are copied before reversing, so the list from getData is not changed in
            // place.
            if (data instanceof Collection) {
                arrayList = new ArrayList<>((Collection) data);
            } else {
                arrayList = new ArrayList<>();
                CollectionsKt.toCollection(data, arrayList);
            }
            // [a, b, c] becomes [c, b, a], so the last item in the response is shown as row 0.
            Collections.reverse(arrayList);
            list = arrayList;
        }
        news.setData(list);
        MutableLiveData<News> data2 = this.viewModel.newsData;
        if (data2 != null) {
            data2.setValue(news);
        }
    }

    public NewsCallback(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
