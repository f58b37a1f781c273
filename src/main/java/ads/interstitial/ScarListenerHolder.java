/*
 * Pairs one AdListener instance with the SCAR interstitial handler and an optional load callback.
 * The inner listener forwards clicks, closes, loads and opens to the handler. On load it also
 * notifies the callback, which stays null until setCallback is called.
 */
package ads.interstitial;

import com.google.android.gms.ads.AdListener;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scar.AdLoadCallback;

public final class ScarListenerHolder {
	/**
	 * Replaced on each setCallback and read only when an event fires, so the latest callback set
	 * gets the load.
	 */
	public AdLoadCallback callback;
	public final ForwardingAdListener listener = new ForwardingAdListener();
	public final ScarInterstitialAdHandler handler;

	public ScarListenerHolder(ScarInterstitialAdHandler scarAdHandler) {
		handler = scarAdHandler;
	}

	public final ForwardingAdListener getListener() {
		return listener;
	}

	public final void setCallback(AdLoadCallback callback) {
		this.callback = callback;
	}

	public final class ForwardingAdListener extends AdListener {
		ForwardingAdListener() {
		}

		@Override
		public final void onAdClicked() {
			handler.onAdClicked();
		}

		@Override
		public final void onAdClosed() {
			handler.onAdClosed();
		}

		@Override
		public final void onAdLoaded() {
			handler.onAdLoaded();
			// A null callback means the load reaches only the handler.
			if (callback != null) {
				callback.onAdLoaded();
			}
		}

		@Override
		public final void onAdOpened() {
			handler.onAdOpened();
		}
	}
}
