/*
 * A completion listener whose onComplete does nothing.
 */
package ads.display;

import ads2.AdsHandler;

public final class NoOpCompleteListener implements AdsHandler.OnCompleteListener {
    @Override
    public void onComplete() {}
}
