/*
 * Wraps a Google Mobile Ads InterstitialAd for the ad unit named in the request config and routes
 * its events through a ScarListenerHolder to the SCAR interstitial handler. Call loadAd before
 * show: loadAd attaches the holder's listener and load callback, then starts the request. show
 * plays the ad only once it has loaded; otherwise it builds an error from the config and passes it
 * to the error handler.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.scar.adapter.common.a_2;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scar.AdLoadCallback;
import scar.AdRequestConfig;
import state.LoadResult;

public final class InterstitialAdWrapper extends BaseAdWrapper {
	public final InterstitialAd interstitialAd;
	public final ScarListenerHolder listenerHolder;

	public InterstitialAdWrapper(Context adContext, LoadResult adState, AdRequestConfig adConfig, c_2 errorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
		super(adContext, adConfig, adState, errorHandler);
		interstitialAd = new InterstitialAd(adContext);
		interstitialAd.setAdUnitId(adConfig.getAdUnitId());
		listenerHolder = new ScarListenerHolder(scarInterstitialAdHandler);
	}

	@Override
	public final void show(Activity activity) {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			a_2 adError = a_2.a(adConfig);
			errorHandler.handleError(adError);
		}
	}

	@Override
	public final void loadAd(AdRequest adRequest, AdLoadCallback scarAdLoadCallback) {
		// Listener and callback are attached before loadAd, so the load's completion events reach
		// both of them.
		interstitialAd.setAdListener(listenerHolder.getListener());
		listenerHolder.setCallback(scarAdLoadCallback);
		interstitialAd.loadAd(adRequest);
	}
}
