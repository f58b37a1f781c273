/*
 * Loads a native ad and, only if one arrives, swaps it in as the container's sole child.
 */
package ads2

import android.app.Activity
import android.view.ViewGroup

suspend fun showNative(
    handler: NativeAdsHandler,
    activity: Activity,
    container: ViewGroup
) {
    val view = handler.loadNative(activity)
    if (view != null) {
        container.removeAllViews()
        container.addView(view)
    }
}
