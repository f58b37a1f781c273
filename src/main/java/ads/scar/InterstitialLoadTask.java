/*
 * Starts an interstitial load on the given loader; only when the callback's onAdLoaded fires are
 * the request's placement id and the loader passed to put on the adapter's field b.
 */
package ads.scar;

import loader.InterstitialAdLoader;
import request.AdLoadCallback;
import request.AdRequestConfig;

/**
 * Loads Scar interstitial ads.
 */
public final class InterstitialLoadTask implements Runnable {
  public final ScarAdapter adapter;
  public final InterstitialAdLoader loader;
  public final AdRequestConfig request;

  public InterstitialLoadTask(
      ScarAdapter adapter, InterstitialAdLoader loader, AdRequestConfig request) {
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
