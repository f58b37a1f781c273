package news;

import androidx.lifecycle.t_2;

import cb.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import m8.i_2;

import o8.k_2;

import routeui.DialogUtil;

import ui.notification.Data;
import ui.notification.News;

/**
 * Parses the news response into the view model, reversing item order, and posts null on failure.
 */
public final class NewsCallback implements DialogUtil.ErrorMessageCallback {
    public final NewsViewModel viewModel;

    @Override
    public final void onError(String errorMsg) {
        h_2.f(errorMsg, "errorMsg");
        t_2<News> data = this.viewModel.newsData;
        if (data != null) {
            // Null signals observers that loading failed.
            data.j(null);
        }
    }

    @Override
    public final void onResponse(String response) {
        h_2.f(response, "response");
        Object parsed = new i_2().b(response, News.class);
        // cast through the mapped class when one is registered for News
        Class mappedType = k_2.a.get(News.class);
        News news = (News) (mappedType != null ? mappedType : News.class).cast(parsed);
        Iterable<Data> data = (Iterable) news.getData();
        h_2.f(data, "<this>");
        List list;
        // Zero or one items are copied as is; reversing would change nothing.
        if (data instanceof Collection && ((Collection) data).size() <= 1) {
            list = ta.f.r(data);
        } else {
            ArrayList arrayList;
            if (data instanceof Collection) {
                arrayList = new ArrayList<>((Collection) data);
            } else {
                arrayList = new ArrayList<>();
                ta.f.q(data, arrayList);
            }
            // Reversed, so the list order is the opposite of the response order.
            Collections.reverse(arrayList);
            list = arrayList;
        }
        news.setData(list);
        t_2<News> data2 = this.viewModel.newsData;
        if (data2 != null) {
            // Posted only after the data is replaced, so observers never see the old order.
            data2.j(news);
        }
    }

    public NewsCallback(NewsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
