/*
 * Wraps the Google Mobile Ads SDK behind the AdNetwork interface. It serves an entry interstitial
 * for the splash screen, a general interstitial limited by a minimum interval, and native and
 * banner ads that suspend until a listener resumes them. Each interstitial has its own ad object
 * and ready flag. The general one also keeps a loading flag, the caller's pending callback and the
 * time of its last dismissal, which the nested callbacks read and reset. Interstitial requests,
 * loads and general-interstitial events each add one to a Firebase Realtime Database counter under
 * "<network country code>/entry" or "<network country code>/full".
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import application.AppContext
import callbacks.AdShowCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.sensiblelabs.delhimetroguide.R
import com.sm.newadlib.networks.AppOpenManager
import kotlinx.coroutines.suspendCancellableCoroutine
import prefs.PreferencesUtil
import ui.splash.SplashActivityRelease

class AdMobNetwork(
    private val config: AdPlacementIds
) : AdNetwork {

    /**
     * Fixed at 1. It is returned by getNetworkId and passed to AdNetworkId.networkName in every
     * onResult this class sends.
     */
    private val networkId = 1

    /* ================= FULL ================= */

    private var interstitialAd: InterstitialAd? = null
    /**
     * Set true only by InterstitialLoadCallback.onAdLoaded. requestFullAd sets it false when it
     * starts a request, and a failed load also sets it false.
     */
    private var interstitialReady = false

    /**
     * Holds the callback given to showInterstitial until one onResult is sent, either directly in
     * showInterstitial or later from InterstitialCallback. Each path clears it right after calling
     * it.
     */
    private var pendingCallback: AdShowCallback? = null
    /**
     * Guards requestFullAd so that repeated readiness checks while a load is in flight do not
     * start a second request. InterstitialLoadCallback clears it on both success and failure.
     */
    private var interstitialLoading = false

    /* ================= ENTRY ================= */

    var entryAd: InterstitialAd? = null
    /**
     * Turned true by the entry load callback and false at the start of every entry request and on
     * its failure. isSplashReady reports it.
     */
    private var entryReady = false

    /* ================= TRACKING ================= */

    private var entryRequestTime = 0L

    /**
     * Starts at 0, so the first shouldShowFullAd check sees a very large gap and passes. After
     * that, only a dismissed general interstitial updates it.
     */
    private var lastFullAdTime = 0L

    /* ================= INIT ================= */

    init {
        println("Milo admob init")

        // An AppOpenManager is built with the application context only when AppContext.instance is
        // non-null. This class does not keep the instance.
        AppContext.instance?.let { AppOpenManager(it) }
    }

    /* ================= PREFILL ================= */

    override fun initializeSdk(activity: Activity) {
        // Starts loading only the entry interstitial. The general interstitial is requested by
        // warmUp, isInterstitialReady, showInterstitial or a dismissal.
        requestEntryAd(activity.applicationContext)
    }

    override fun warmUp(activity: Activity) {
            // Uses the application context so that the load and its callbacks are not tied to this
            // activity.
            requestFullAd(activity.applicationContext)
    }

    /* ================= SPLASH ================= */

    override fun isSplashReady(activity: SplashActivityRelease): Boolean {
        // While a load is still in flight entryAd stays null, so every call made during that time
        // starts a new entry request.
        if (entryAd == null) {
            requestEntryAd(activity.applicationContext)
        }
        // Can return false even when this call has just started a request, because the load
        // finishes asynchronously.
        return entryReady
    }

    /**
     * Shows the loaded entry ad if one exists. Otherwise it reports false at once so the splash
     * flow can continue.
     */
    override fun showSplashAd(
        activity: SplashActivityRelease,
        callback: AdShowCallback
    ) {
        entryAd?.let { ad ->
            ad.show(activity)
            // Database node "<country code>/entry", the same node that requestEntryAd counts into.
            val counter = FirebaseDatabase
                .getInstance()
                .getReference(getCountryCode(ctx = activity))
                .child("entry")
            println("Milo AdMob entryFullAd showEntryFullAd ${entryAd?.adUnitId}")
            // The content callback is attached after show() has been called; FullScreenAdListener
            // gets the same "entry" reference that the request counters write to.
            entryAd?.setFullScreenContentCallback(FullScreenAdListener(counter,callback,this))
        } ?: run {
            // No entry ad is loaded, so the callback gets a negative result right away.
            callback.onResult(
                AdNetworkId.networkName(networkId),
                false
            )
            println("Milo AdMob entryFullAd is null")
        }
    }

    /* ================= INTERSTITIAL ================= */

    override fun isInterstitialReady(activity: Activity): Boolean {
        // Requesting here is harmless when a load is already running, because requestFullAd
        // returns early in that case.
        if (interstitialAd == null) {
            requestFullAd(activity.applicationContext)
        }
        // Requires both a loaded ad and an elapsed minimum interval. A loaded ad shown too soon
        // after the previous one reports not ready.
        return interstitialReady &&
                shouldShowFullAd(activity.applicationContext)
    }

    /**
     * Gives exactly one result per call in the paths shown: false immediately when there is no ad
     * or the interval has not passed, otherwise the result comes later from InterstitialCallback.
     */
    override fun showInterstitial(
        activity: Activity,
        callback: AdShowCallback
    ) {
        // Stored before show() so that InterstitialCallback, attached at load time, can answer
        // this caller when the ad is dismissed or fails to show.
        pendingCallback = callback

        if (interstitialAd != null) {
            // Uses the same interval rule as isInterstitialReady, so a caller that skipped the
            // readiness check is still limited.
            if (shouldShowFullAd(activity)) {
                interstitialAd?.show(activity)
            } else {
                pendingCallback?.onResult(
                    AdNetworkId.networkName(networkId),
                    false
                )
                pendingCallback = null
            }
        } else {
            pendingCallback?.onResult(
                AdNetworkId.networkName(networkId),
                false
            )
            pendingCallback = null
        }

        // After a successful show, interstitialAd is still set, so this request returns early. The
        // reload then happens on dismissal instead.
        warmUp(activity)
    }

    /* ================= NATIVE ================= */

    override suspend fun loadNativeAd(
        activity: Activity,
    ): Any? =
        suspendCancellableCoroutine { continuation ->

            val context = activity.applicationContext
            // Built inside the coroutine so that the continuation can be handed to the ad
            // listener.
            val adLoader =
                AdLoader.Builder(
                    context,
                    config.nativePlacementId
                ).apply {

                    // Inflated with no parent. NativeAdBinder receives this view to fill when an
                    // ad arrives.
                    val adView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.ad_unified, null)
                            as NativeAdView

                    // NativeAdBinder receives a reference to this network along with the view.
                    forNativeAd(
                        NativeAdBinder(this@AdMobNetwork, adView)
                    )

                    // Video assets in native ads start muted.
                    withNativeAdOptions(
                        NativeAdOptions.Builder()
                            .setVideoOptions(
                                com.google.android.gms.ads.VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build()
                            )
                            .build()
                    )

                    // AdmobNativeListener is the only code here that receives the continuation and
                    // the view, so this coroutine resumes only when that listener resumes it.
                    withAdListener(AdmobNativeListener(continuation, adView))

                }.build()

            adLoader.loadAd(AdRequest.Builder().build())
        }

    /* ================= REQUESTS ================= */

    private fun requestEntryAd(context: Context) {
        println("Milo AdMob requestEntryAd")
        // Cleared first so isSplashReady does not report an older ad as ready while a new one is
        // loading.
        entryReady = false
        // Counters live at "<country code>/entry". Each listener reads the node once and writes
        // the chosen child back plus one.
        val analytics = FirebaseDatabase.getInstance().getReference(getCountryCode(context)).child("entry")
        analytics.addListenerForSingleValueEvent(EntryRequestCounter(reference = analytics))

        val entryRequestTime1 = System.currentTimeMillis()
        // The load callback subtracts this value to measure load time. A later call overwrites it
        // before an earlier load finishes.
        entryRequestTime = entryRequestTime1

        val id = config.entryFullPlacementId

        InterstitialAd.load(
            context,
            id,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {

                // Counts the failure under "failed" and drops any previous entry ad, so
                // showSplashAd reports false until a later load succeeds.
                override fun onAdFailedToLoad(p0: LoadAdError) {
                    super.onAdFailedToLoad(p0)
                    analytics.addListenerForSingleValueEvent(EntryFailedCounter(analytics))
                    entryReady = false
                    entryAd = null
                    println("Milo AdMob entryFullAd onAdFailedToLoad")
                }

                override fun onAdLoaded(p0: InterstitialAd) {
                    super.onAdLoaded(p0)
                    // Milliseconds from the most recent requestEntryAd call to this load.
                    val loadTime = (System.currentTimeMillis() - entryRequestTime)
                    println("Milo entry interval $loadTime")

                    // Load time bucket, in seconds
                    val bucket = when {
                        // Limits are in milliseconds and each is inclusive. For example, 7000 ms
                        // falls into "0-7", 8500 ms into "7-10", and 12001 ms into "Above 12".
                        loadTime <= 7000L -> "0-7"
                        loadTime <= 10000L -> "7-10"
                        loadTime <= 12000L -> "10-12"
                        else -> "Above 12"
                    }
                    // Adds one to the bucket counter and one to "load" under the entry node.
                    analytics.addListenerForSingleValueEvent(IntervalBucketListener(reference = analytics, key = bucket))
                    entryAd = p0
                    entryReady = true
                    println("Milo AdMob entryFullAd onAdLoaded id ${p0.adUnitId}")
                }
            }
        )

        println("Milo requestEntryAd id ${config.entryFullPlacementId}")
    }

    private fun requestFullAd(context: Context) {

        // A loaded ad that has not been shown yet, or a load in progress, blocks a new request.
        if (interstitialAd != null || interstitialLoading) {
            println("Milo AdMob already requesting")
            return
        }

        // Set before the async load so that calls arriving during the load hit the guard above.
        interstitialLoading = true
        interstitialReady = false
        val adRequest = AdRequest.Builder().build()
        println("Milo AdMob InterstitialAd requesting")
        // Counters for the general interstitial live at "<country code>/full". The same reference
        // is passed to every later listener for this ad.
        val analytics = FirebaseDatabase.getInstance().getReference(getCountryCode(context)).child("full")
        analytics.addListenerForSingleValueEvent(FullRequestCounter(analytics))

        val id = config.interstitialPlacementId

        // The callback receives this network so it can update the loading, ready and ad fields
        // when the load finishes.
        InterstitialAd.load(
            context,
            id,
            adRequest,
            InterstitialLoadCallback(analytics, this, context)
        )

        println("Milo requestFullAd id ${config.interstitialPlacementId}")
    }

    /* ================= HELPERS ================= */

    // Minimum seconds between two interstitials is read from the "admob" preference
    private fun shouldShowFullAd(context: Context): Boolean {
        // The gap is read from the preference "admob" each time, so a new value applies to the
        // next check without a restart.
        val prefs = PreferencesUtil.getPreferences(context)
        val now = System.currentTimeMillis()
        // Whole seconds, rounded down. For example, with the default limit of 60, a gap of 59999
        // ms gives 59 and the ad is held back, while 60000 ms gives 60 and it is allowed.
        val diff = (now - lastFullAdTime) / 1000
        return diff >= prefs!!.getLong("admob", 60L)
    }

    /**
     * Its result is the top-level database key for every counter in this class.
     */
    fun getCountryCode(ctx: Context): String {
        val telephonyManager = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val code = telephonyManager.networkCountryIso
        // When the telephony service reports no network country, the counters fall back to the
        // fixed key "in".
        return if (code.isNotEmpty()) code else "in"
    }

    // Increments the counter under the bucket key and the "load" counter
    class IntervalBucketListener(val key: String, val reference: DatabaseReference) : ValueEventListener {

        /**
         * Reads the whole node once. If a counter exists, it is cast to Long and written back plus
         * one; if it is missing, 1 is written. The bucket key and "load" are updated the same way
         * from a single snapshot.
         */
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val value = dataSnapshot.child(key).value
            val incrementValue = 1
            if (value != null) {
                val currentValue = dataSnapshot.child(key).value as Long
                reference.child(key).setValue(currentValue + incrementValue)
            } else {
                reference.child(key).setValue(incrementValue)
            }

            if (dataSnapshot.child("load").value != null) {
                val currentValue = dataSnapshot.child("load").value as Long
                reference.child("load").setValue(currentValue + incrementValue)
            } else {
                reference.child("load").setValue(incrementValue)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            println("Milo tracking onCancelled ${error.message}")
        }

    }

    /**
     * Adds one to "request" under the entry node for each requestEntryAd call.
     */
    class EntryRequestCounter(val reference: DatabaseReference) : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            println("Milo tracking onDataChange $dataSnapshot")
            val value = dataSnapshot.child("request").value
            val incrementValue = 1
            if (value != null) {
                val currentValue = dataSnapshot.child("request").value as Long
                reference.child("request").setValue(currentValue + incrementValue)
            } else {
                reference.child("request").setValue(incrementValue)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            println("Milo tracking onCancelled ${error.message}")
        }

    }

    /**
     * Adds one to "failed" under the entry node when the entry interstitial fails to load.
     */
    class EntryFailedCounter(val reference: DatabaseReference) : ValueEventListener {

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val value = dataSnapshot.child("failed").value
            val incrementValue = 1
            if (value != null) {
                val currentValue = dataSnapshot.child("failed").value as Long
                reference.child("failed").setValue(currentValue + incrementValue)
            } else {
                reference.child("failed").setValue(incrementValue)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            println("Milo tracking onCancelled ${error.message}")
        }

    }

    /**
     * Adds one to "request" under the full node for each request that passes the guard in
     * requestFullAd.
     */
    class FullRequestCounter(reference: DatabaseReference) : ValueEventListener {

        private val reference: DatabaseReference = reference

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val value = dataSnapshot.child("request").value
            val incrementValue = 1
            if (value != null) {
                val currentValue = dataSnapshot.child("request").value as Long
                reference.child("request").setValue(currentValue + incrementValue)
            } else {
                reference.child("request").setValue(incrementValue)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            println("Milo tracking onCancelled ${error.message}")
        }

    }

    /**
     * Adds one to "load" under the node it is given. Here that is the full node, on each
     * successful general interstitial load.
     */
    class LoadCountListener(private val reference: DatabaseReference): ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            val value = dataSnapshot.child("load").value
            val incrementValue = 1
            if (value != null) {
                val currentValue = dataSnapshot.child("load").value as Long
                reference.child("load").setValue(currentValue + incrementValue)
            } else {
                reference.child("load").setValue(incrementValue)
            }
        }

        override fun onCancelled(error: DatabaseError) {
            println("Milo tracking onCancelled ${error.message}")
        }

    }

    /**
     * Receives the result of the general interstitial load. It writes the outcome straight into
     * the owning network's state and counters.
     */
    class InterstitialLoadCallback(
        private val reference: DatabaseReference,
        private val network: AdMobNetwork,
        private val context: Context
    ) : InterstitialAdLoadCallback() {

        /**
         * Clears the loading flag so the next readiness check or show can request again, and
         * counts the failure under "failed".
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            val message = loadAdError.message
            println("Milo AdMob mInterstitialAd onAdFailedToLoad $message")
            android.util.Log.d("ads", " AdMob mInterstitialAd onAdFailedToLoad $message")
            reference.addListenerForSingleValueEvent(FullFailedCounter(reference))
            network.interstitialLoading = false
            network.interstitialReady = false
            network.interstitialAd = null
        }

        /**
         * Counts the load, then stores the ad and marks it ready. The loading flag is cleared in
         * both outcomes so the guard in requestFullAd opens again.
         */
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            reference.addListenerForSingleValueEvent(LoadCountListener(reference))
            network.interstitialLoading = false
            network.interstitialAd = interstitialAd
            network.interstitialReady = true
            println("Milo AdMob InterstitialAd onAdLoaded")
            android.util.Log.d("ads", " AdMob InterstitialAd onAdLoaded ")
            // Attached at load time, before any show. This is why showInterstitial only has to
            // store the pending callback.
            interstitialAd.setFullScreenContentCallback(InterstitialCallback(reference,network,context))
        }

        /**
         * Adds one to "failed" under the full node.
         */
        class FullFailedCounter(val reference: DatabaseReference) : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.child("failed").value
                val incrementValue = 1
                if (value != null) {
                    val currentValue = dataSnapshot.child("failed").value as Long
                    reference.child("failed").setValue(currentValue + incrementValue)
                } else {
                    reference.child("failed").setValue(incrementValue)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                println("Milo tracking onCancelled ${error.message}")
            }

        }
    }

    /**
     * Handles full-screen events for the general interstitial. It counts each event under the full
     * node and, on dismissal or failure to show, answers the pending caller and releases the ad.
     */
    class InterstitialCallback(
        private val reference: DatabaseReference,
        private val owner: AdMobNetwork,
        private val context: Context
    ) : FullScreenContentCallback() {

        /**
         * Counts under "impression". It does not touch the pending callback.
         */
        override fun onAdImpression() {
            super.onAdImpression()
            reference.addListenerForSingleValueEvent(ImpressionCountListener(reference))
        }

        /**
         * Counts under "show". The caller is answered only later, on dismissal or failure.
         */
        override fun onAdShowedFullScreenContent() {
            println("Milo AdMob onAdShowedFullScreenContent ")
            android.util.Log.d("ads", " AdMob onAdShowedFullScreenContent ")
            reference.addListenerForSingleValueEvent(ShowCountListener(reference))
        }

        /**
         * The minimum-interval clock is not updated here, so a failed show does not delay the next
         * interstitial.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            android.util.Log.d("ads", " AdMob onAdFailedToShow ")
            reference.addListenerForSingleValueEvent(FailedToShowCountListener(reference))
            // The waiting caller hears back and the spent ad is dropped, so a new one can load.
            owner.pendingCallback?.onResult(AdNetworkId.networkName(owner.networkId), false)
            owner.pendingCallback = null
            owner.interstitialAd = null
        }

        /**
         * Handles the successful end of a show. It counts the dismissal, starts the interval
         * clock, reports true, then reloads.
         */
        override fun onAdDismissedFullScreenContent() {
            println("Milo AdMob onAdDismissedFullScreenContent")
            reference.addListenerForSingleValueEvent(DismissCountListener(reference))
            // Timed at dismissal, not at show, so the minimum interval counts from when the user
            // closes the ad.
            owner.lastFullAdTime = System.currentTimeMillis()

            owner.pendingCallback?.onResult(
                AdNetworkId.networkName(owner.networkId), true
            )
            owner.pendingCallback = null

            owner.interstitialAd = null
            // interstitialAd was set to null on the line before, so the guard in requestFullAd
            // lets this request through.
            owner.requestFullAd(context)
        }

        /**
         * Adds one to "impression" under the full node.
         */
        class ImpressionCountListener(val reference: DatabaseReference): ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.child("impression").value
                val incrementValue = 1
                if (value != null) {
                    val currentValue = dataSnapshot.child("impression").value as Long
                    reference.child("impression").setValue(currentValue + incrementValue)
                } else {
                    reference.child("impression").setValue(incrementValue)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                println("Milo tracking onCancelled ${error.message}")
            }

        }

        /**
         * Adds one to "show" under the full node.
         */
        class ShowCountListener(private val reference: DatabaseReference): ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.child("show").value
                val incrementValue = 1
                if (value != null) {
                    val currentValue = dataSnapshot.child("show").value as Long
                    reference.child("show").setValue(currentValue + incrementValue)
                } else {
                    reference.child("show").setValue(incrementValue)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                println("Milo tracking onCancelled ${error.message}")
            }

        }

        /**
         * Adds one to "failedToShow" under the full node.
         */
        class FailedToShowCountListener(private val reference: DatabaseReference): ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.child("failedToShow").value
                val incrementValue = 1
                if (value != null) {
                    val currentValue = dataSnapshot.child("failedToShow").value as Long
                    reference.child("failedToShow").setValue(currentValue + incrementValue)
                } else {
                    reference.child("failedToShow").setValue(incrementValue)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                println("Milo tracking onCancelled ${error.message}")
            }

        }

        /**
         * Adds one to "dismiss" under the full node.
         */
        class DismissCountListener(private val reference: DatabaseReference): ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val value = dataSnapshot.child("dismiss").value
                val incrementValue = 1
                if (value != null) {
                    val currentValue = dataSnapshot.child("dismiss").value as Long
                    reference.child("dismiss").setValue(currentValue + incrementValue)
                } else {
                    reference.child("dismiss").setValue(incrementValue)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                println("Milo tracking onCancelled ${error.message}")
            }

        }

    }

    /**
     * Standard banner size. The large banner uses the same placement id with a different size.
     */
    override suspend fun loadBannerAd(activity: Activity): Any? = requestBanner(activity.applicationContext, AdSize.BANNER)

    /**
     * Suspends until AdmobBannerListener, the only holder of the continuation here, resumes it. No
     * database counters are written for banners.
     */
    private suspend fun requestBanner(context: Context, size: AdSize): Any = suspendCancellableCoroutine { cont ->

        val adView = AdView(context)
        adView.setAdSize(size)
        // Size and unit id are set before loadAd, because the request is sent with whatever the
        // view holds at that point.
        adView.setAdUnitId(config.bannerPlacementId)
        adView.loadAd(AdRequest.Builder().build())
        println("Milo admob banner requesting")
        // The listener is attached after loadAd has been called on the same thread.
        adView.setAdListener(AdmobBannerListener(cont, adView))

    }

    /**
     * Always 1, the same value this class passes to AdNetworkId.networkName.
     */
    override fun getNetworkId(): Int {
        return networkId
    }

    /**
     * Loads a LARGE_BANNER banner using the banner placement id.
     */
    override suspend fun loadLargeBannerAd(activity: Activity): Any? = requestBanner(activity.applicationContext, AdSize.LARGE_BANNER)
}
