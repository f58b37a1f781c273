/*
 * Contract each ad network implements, told apart by getNetworkId. A network initializes its SDK,
 * reports whether an interstitial or splash ad is ready, and shows one with its result sent
 * through AdShowCallback. The banner, native and large banner loads are suspend calls returning
 * Any?, so callers cast what they get.
 */
package app.ads

import android.app.Activity

import callbacks.AdShowCallback
import ui.splash.SplashActivityRelease

interface AdNetwork {
    fun getNetworkId(): Int

    fun initializeSdk(activity: Activity)

    fun isInterstitialReady(activity: Activity): Boolean

    fun isSplashReady(splashActivityRelease: SplashActivityRelease): Boolean

    suspend fun loadBannerAd(activity: Activity): Any?

    suspend fun loadNativeAd(activity: Activity): Any?

    suspend fun loadLargeBannerAd(activity: Activity): Any?

    fun showInterstitial(activity: Activity, callback: AdShowCallback)

    fun showSplashAd(splashActivityRelease: SplashActivityRelease, callback: AdShowCallback)

    fun warmUp(activity: Activity)
}
