/*
 * Starts one ad load on each call to a: it builds a request with an untouched builder and hands
 * h4.a_2.a a new AdLoadCallback wrapping an x2_2 made from the session context, the stored factory
 * and the options.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.lb2;
import com.google.android.gms.internal.ads.qm2;

import ea.c_2;

import s3.AdRequest;

import y3.x2_2;

public final class InterstitialAdLoader extends ea.b_2 {
    public final qm2 adFactory;

    public InterstitialAdLoader(qm2 adFactory) {
        this.adFactory = adFactory;
    }

    @Override
    public final void a(Context context, String placement, boolean isLargeAd, lb2 avidAdSessionContext,
                        c_2 options) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // true selects INTERSTITIAL and false selects REWARDED; the flag affects nothing else
        // here.
        s3.b_2 adFormat = isLargeAd ? s3.b_2.INTERSTITIAL : s3.b_2.REWARDED;
        h4.a_2.a(context, adFormat, request, new AdLoadCallback(placement, new x2_2(avidAdSessionContext, adFactory, options)));
    }

}
