/*
 * Loads a large banner and, only if one arrives, swaps it in as the container's sole child.
 */
package ads2

import android.app.Activity
import android.view.ViewGroup

suspend fun showLBanner(
    handler: BannerAdsHandler,
    activity: Activity,
    container: ViewGroup
) {
    val view = handler.loadLBanner(activity)
    if (view != null) {
        container.removeAllViews()
        container.addView(view)
    }
}
