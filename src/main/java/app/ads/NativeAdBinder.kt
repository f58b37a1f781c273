/*
 * Fills a NativeAdView with the assets of a native ad once the ad SDK reports that the ad has
 * loaded. First it looks up each asset view by id in the ad view's own layout and assigns it to
 * the matching NativeAdView slot. Then it writes each asset into its view, or hides the view when
 * the asset is missing. Last, it hands the ad to the view through setNativeAd.
 */
package app.ads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView
import com.sensiblelabs.delhimetroguide.R

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad binder that populates the views with native ad assets.
 *
 * @param adPresenter The ad presenter this binder belongs to.
 * @param adView      The native ad view.
 */
class NativeAdBinder(
    @JvmField val adPresenter: AdMobNetwork,
    @JvmField val adView: NativeAdView,
) : NativeAd.OnNativeAdLoadedListener {

    /**
     * The slot lookups run again on every loaded ad. Any id that the layout lacks leaves its slot
     * null, and the casts below then throw for the headline, body, call to action, icon, rating
     * and advertiser.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = ad.headline
        // The headline and media are treated as required. The cast above and the !! here throw if
        // the headline view is missing or the ad has no media content.
        adView.mediaView?.setMediaContent(ad.mediaContent!!)

        // Optional assets are hidden when they are missing.
        if (ad.body.isNullOrBlank()) {
            // INVISIBLE keeps the empty body's space in the layout, so the views around it do not
            // move.
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = ad.body
        }

        // As with the body, a blank call-to-action text counts as missing. The view must be a
        // Button for the cast below.
        if (ad.callToAction.isNullOrBlank()) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = ad.callToAction
        }

        if (ad.icon == null) {
            // Only the icon uses GONE, so a missing icon gives up its space instead of leaving a
            // gap.
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                ad.icon?.drawable
            )
            adView.iconView?.visibility = View.VISIBLE
        }

        // Price and store are the only slots checked for null before use, so a layout may leave
        // them out. Unlike the body, an empty but non-null price or store is still shown.
        if (adView.priceView != null) {
            if (ad.price == null) {
                adView.priceView?.visibility = View.INVISIBLE
            } else {
                adView.priceView?.visibility = View.VISIBLE
                (adView.priceView as TextView).text = ad.price
            }
        }

        if (adView.storeView != null) {
            if (ad.store == null) {
                adView.storeView?.visibility = View.INVISIBLE
            } else {
                adView.storeView?.visibility = View.VISIBLE
                (adView.storeView as TextView).text = ad.store
            }
        }

        // starRating is a Double and RatingBar takes a Float, so the value is narrowed, for
        // example 4.5 to 4.5f.
        if (ad.starRating == null) {
            adView.starRatingView?.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = ad.starRating!!.toFloat()
            adView.starRatingView?.visibility = View.VISIBLE
        }

        // Only null hides the advertiser; a blank advertiser string still makes the view visible.
        if (ad.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = ad.advertiser
            adView.advertiserView?.visibility = View.VISIBLE
        }

        // Registers the populated view with the native ad.
        adView.setNativeAd(ad)
    }
}
