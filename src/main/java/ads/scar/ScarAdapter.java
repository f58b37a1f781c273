/*
 * Creates a rewarded or interstitial loader for a placement and hands a load task for it to
 * com.google.ads.mediation.unity.h_2.f. The constructor builds cache as a qm2 created with 3 and
 * assigns a CacheBackedAdFactory over that same cache to the inherited field a. Methods a and b
 * both look up cache by placement id and pass the result, with the inherited field d, to the new
 * loader. The task stores the loader in field b once it loads.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.internal.ads.qm2;
import com.unity3d.scar.adapter.common.h_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import loader.InterstitialAdLoader;
import loader.RewardedAdLoader;
import request.AdRequestConfig;
import result.LoadResult;
import signals.CacheBackedAdFactory;

/** Adapter class for Scar ads. */
public final class ScarAdapter extends h_2 {
  public final qm2 cache;

  public ScarAdapter(com.unity3d.scar.adapter.common.c_2 factory) {
    super(factory);
    this.cache = new qm2(3);
    this.a = new CacheBackedAdFactory(cache);
  }

  @Override
  public final void a(
      Context context, AdRequestConfig request, final ScarRewardedAdHandler handler) {
    // The cached value is cast to LoadResult, so any other type stored under this id throws
    // ClassCastException.
    LoadResult result = (LoadResult) cache.a(request.placementId);
    com.unity3d.scar.adapter.common.c_2 scarFactory = this.d;
    final RewardedAdLoader loader =
        new RewardedAdLoader(context, result, request, scarFactory, handler);
    com.google.ads.mediation.unity.h_2.f(new RewardedLoadTask(this, loader, request));
  }

  @Override
  public final void b(
      Context context, AdRequestConfig request, ScarInterstitialAdHandler handler) {
    LoadResult result = (LoadResult) cache.a(request.placementId);
    com.unity3d.scar.adapter.common.c_2 scarFactory = this.d;
    InterstitialAdLoader loader =
        new InterstitialAdLoader(context, result, request, scarFactory, handler);
    com.google.ads.mediation.unity.h_2.f(new InterstitialLoadTask(this, loader, request));
  }
}
