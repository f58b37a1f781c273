/*
 * Walks the configured priorities in order and returns the first native view that loads, or null.
 */
package ads2

import app.ads.AdSlots
import android.app.Activity
import android.util.Log
import android.view.View

class NativeAdsHandler(
    val config: AdSlots
) {


    suspend fun loadNative(activity: Activity): View? {
        if (config.adIterationMode != 1) return null




        for (i in 0 until config.priorities.size) {
            Log.d("Tobin native", "ads loop $i ${config.priorities[i]}")
            // Null slots and non-View results fall through to the next priority.
            val ad = config.priorities[i]?.loadNativeAd(activity) as? View
            if (ad != null) return ad
        }

        return null
    }



}
