/*
 * Tries each configured priority in order and returns the first banner or large banner view that
 * loads; if the iteration mode is not 1, it returns null at once.
 */
package ads2

import app.ads.AdSlots
import android.app.Activity
import android.util.Log
import android.view.View

class BannerAdsHandler(
    val config: AdSlots
) {


    suspend fun loadBanner(activity: Activity): View? {
        // Any mode other than 1 skips every network.
        if (config.adIterationMode != 1) return null

        for (i in 0..(config.priorities.size - 1)) {
            Log.d("Tobin banner", "ads loop $i ${config.priorities[i]}")
            // A null slot or a non-View result moves on to the next priority; null means every
            // slot failed.
            val ad = config.priorities[i]?.loadBannerAd(activity) as? View
            if (ad != null) return ad
        }

        return null
    }

    suspend fun loadLBanner(activity: Activity): View? {
        if (config.adIterationMode != 1) return null


        for (i in 0..(config.priorities.size - 1)) {
            Log.d("Tobin", "ads loop $i")
            // Asks each network for a large banner and returns the first one that loads.
            val ad = config.priorities[i]?.loadLargeBannerAd(activity) as? View
            if (ad != null) return ad
        }


        return null
    }

}
