/*
 * Starts a rewarded load on the given loader and, once the callback's onAdLoaded fires, passes the
 * request's placement id and the loader to put on the adapter's field b, as the interstitial task
 * does.
 */
package ads.scar;

import loader.RewardedAdLoader;
import request.AdLoadCallback;
import request.AdRequestConfig;

/** Loads Scar rewarded ads. */
public final class RewardedLoadTask implements Runnable {
  public final ScarAdapter adapter;
  public final RewardedAdLoader loader;
  public final AdRequestConfig request;

  public RewardedLoadTask(ScarAdapter adapter, RewardedAdLoader loader, AdRequestConfig request) {
    this.adapter = adapter;
    this.loader = loader;
    this.request = request;
  }

  @Override
  public void run() {
    this.loader.load(new AdLoadCallback() {
      @Override
      public void onAdLoaded() {
        adapter.b.put(request.placementId, loader);
      }
    });
  }
}
