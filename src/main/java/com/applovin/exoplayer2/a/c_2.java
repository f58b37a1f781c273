/*
 * Adapts two stored objects to two roles: as an Observer of News it hides the progress bar held by
 * the binding in b and fills its RecyclerView with a new adapter over the news data, wired to the
 * fragment in c; as a listener invocation it passes b as the event and c as the exception to
 * a_2.K.
 */
package com.applovin.exoplayer2.a;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.internal.ads.ob0;

import news.NewsItemCallback;
import news.NewsListFragment;

import runtime.Intrinsics;

import ui.notification.News;

public final class c_2
  implements p.a_2, Observer
{
  public final Object b;
  public final Object c;

  @Override
  public final void onChanged(Object value)
  {
    ob0 bind = (ob0)this.b;
    NewsListFragment fragment = (NewsListFragment)this.c;
    News news = (News)value;
    // the read makes sure the fragment class is initialized
    int initTrigger = NewsListFragment.initTrigger;
    Intrinsics.f(bind, "$bind");
    Intrinsics.f(fragment, "this$0");
    ((ProgressBar)bind.c).setVisibility(8);
    ((RecyclerView)bind.d).setAdapter(new NewsListFragment.NewsAdapter(news.getData(), fragment.T(), new NewsItemCallback(fragment)));
  }

  public c_2(Object first, Object second)
  {
    this.b = first;
    this.c = second;
  }

  @Override
  public final void invoke(Object listener)
  {
    a_2.K((b_2.a_2)this.b, (Exception)this.c, (b_2)listener);
  }
}
