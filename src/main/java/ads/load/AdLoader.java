/*
 * Loads an interstitial or rewarded ad for a unit id. a builds an AdRequest from a default builder
 * and wraps the listener, factory and options in an x2_2. It then passes h4.a_2.a the format and
 * an AdLoadCallback around that x2_2.
 */
package ads.load;

import android.content.Context;

import com.google.android.gms.internal.ads.lb2;
import com.google.android.gms.internal.ads.qm2;

import signals.c_2;

import s3.AdRequest;

import y3.x2_2;

public final class AdLoader extends ea.b_2 {
    public final qm2 adFactory;

    public AdLoader(qm2 factory) {
        adFactory = factory;
    }

    @Override
    public final void a(Context context, String unitId, boolean isInterstitial, lb2 listener, c_2 options) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // false selects the rewarded format.
        s3.b_2 adFormat = isInterstitial ? s3.b_2.INTERSTITIAL : s3.b_2.REWARDED;
        x2_2 adResultListener = new x2_2(listener, adFactory, options);
        h4.b_2 adLoadCallback = new AdLoadCallback(unitId, adResultListener);
        h4.a_2.a(context, adFormat, request, adLoadCallback);
    }
}
