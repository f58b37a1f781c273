package adtracking;

import android.webkit.WebView;

/*
 * Implements Runnable, loads url string on passed webView
 */
public final class LoadUrlTask implements Runnable {
  public final WebView webView;

  public final String url;
  
  public LoadUrlTask(WebView webView, String url) {
    this.webView = webView;
    this.url = url;
  }
  
  // Load url
  @Override
  public final void run() {
    this.webView.loadUrl(this.url);
  }
}
