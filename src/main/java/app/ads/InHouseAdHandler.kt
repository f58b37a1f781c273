/*
 * Serves in-house image ads for the banner, native and large-banner slots, and posts tracking
 * records for them. loadInhouseAd reads the stored list and picks an ad and an image URL at
 * random. Glide then loads that URL into a new ImageView, whose target and click listener both
 * carry the chosen ad. The suspended caller resumes through InhouseImageCallback. reportTracking
 * builds a JSON body with the source and target packages, the date and the country, and posts it
 * with a Retrofit client shared through TrackingClient. The interstitial and splash members show
 * nothing.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.widget.ImageView
import api.AdConfigService
import com.bumptech.glide.Glide
import com.sm.newadlib.model.Inhousead
import callbacks.AdShowCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sensiblelabs.delhimetroguide.R
import kotlinx.coroutines.suspendCancellableCoroutine
import network.TrackingClient
import org.json.JSONObject
import prefs.PreferencesUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import ui.splash.SplashActivityRelease
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume

/**
 * In-house ads come from a JSON list stored in preferences under "inhouse". Only banner, native
 * and large banner loads are served, and each is an image.
 */
class InHouseAdHandler(placementIds: AdPlacementIds) : AdNetwork {

    /**
     * Returned by getNetworkId and turned into a network name for the failed interstitial result.
     */
    private val networkId: Int = 5

    override fun getNetworkId(): Int = networkId

    /**
     * Picks uniformly from 0 until bound, so a bound of 3 gives 0, 1 or 2.
     */
    private fun randomIndex(bound: Int): Int {
        val r = (0 until bound).random()
        println("Sam Inhouse random num for $bound is $r")
        return r
    }

    override suspend fun loadBannerAd(activity: Activity): Any? {
        return loadInhouseAd(activity.applicationContext, 50)
    }

    override suspend fun loadNativeAd(activity: Activity): Any? {
        return loadInhouseAd(activity.applicationContext, 340)
    }

    override suspend fun loadLargeBannerAd(activity: Activity): Any? {
        // Large banners come from the larger banner list (size code 100).
        return loadInhouseAd(activity.applicationContext, 100)
    }

    /**
     * No in-house interstitials exist, so this returns false and showInterstitial reports failure
     * at once.
     */
    override fun isInterstitialReady(activity: Activity): Boolean {
        return false
    }

    override fun showInterstitial(activity: Activity, callback: AdShowCallback) {
        callback.onResult(AdNetworkId.networkName(networkId), false)
    }

    override fun isSplashReady(activity: SplashActivityRelease): Boolean {
        return false
    }

    /**
     * There is no SDK to start and nothing to preload, because ads are read from preferences at
     * load time.
     */
    override fun initializeSdk(activity: Activity) { }

    override fun warmUp(activity: Activity) { }

    override fun showSplashAd(activity: SplashActivityRelease, callback: AdShowCallback) { }

    /**
     * Suspends until the image callback built from the continuation gets a result. With no stored
     * ads, or none with an image of that size, it resumes with null at once. adSize picks the
     * image list: 50, 100, 120, 250 or 340. Any other code gives an empty url.
     */
    suspend fun loadInhouseAd(context: Context, adSize: Int): Any? {
        // The block runs at once on the calling thread. Every path must either resume the
        // continuation or hand it to InhouseImageCallback.
        return suspendCancellableCoroutine<Any?> { continuation ->
            val json = PreferencesUtil.getPreferences(context).getString("inhouse", null)
            // Missing or unparsable JSON gives an empty list, which takes the else branch and
            // resumes with null.
            val inhouseads = getInHouseAds(json)
            if (inhouseads.isNotEmpty()) {
                // Picks one ad at random, then one image from the list matching adSize. If that
                // list is empty, randomIndex throws and the caller gets null.
                val inhousead = inhouseads[randomIndex(inhouseads.size)]
                val url = try { when (adSize) {
                    50 -> {
                        val banner = inhousead.banner[randomIndex(inhousead.banner.size)]
                        println("Sam Inhouse BANNER requesting ")
                        banner
                    }
                    100 -> {
                        println("Sam Inhouse L_BANNER requesting")
                        inhousead.larger_banner[randomIndex(inhousead.larger_banner.size)]
                    }
                    120 -> {
                        println("Sam Inhouse N_BANNER requesting")
                        inhousead.nativebanner[randomIndex(inhousead.nativebanner.size)]
                    }
                    250 -> {
                        println("Sam Inhouse M_BANNER requesting")
                        inhousead.mrect[randomIndex(inhousead.mrect.size)]
                    }
                    340 -> {
                        println("Sam Inhouse NATIVE requesting")
                        inhousead.native[randomIndex(inhousead.native.size)]
                    }
                    else -> ""
                } } catch (e: NoSuchElementException) {
                    // The isActive check skips resuming a coroutine that was already cancelled.
                    // The return ends the block before any image load starts.
                    if (continuation.isActive) continuation.resume(null)
                    return@suspendCancellableCoroutine
                }
                // From here the continuation is resumed through this callback, either by the image
                // target or by the catch below.
                val imageCallBack = InhouseImageCallback(continuation)
                try {
                    println("Sam Inhouse url $url")
                    val imageView = ImageView(context)
                    // adjustViewBounds lets the view resize to keep the loaded image's aspect
                    // ratio.
                    imageView.adjustViewBounds = true
                    // Glide loads asynchronously and delivers the image to InhouseImageTarget,
                    // which holds the view, the callback and the chosen ad.
                    Glide.with(imageView).load(url)
                        .into(InhouseImageTarget(imageView, imageCallBack, inhousead))
                    // Clicks go to InhouseClickListener, which receives the ad, the context and
                    // this handler.
                    imageView.setOnClickListener(InhouseClickListener(inhousead, context, this))
                } catch (e: Exception) {
                    println("Sam Inhouse Exception ${e.message}")
                    // Any exception while building the view or starting the load is reported to
                    // onImageLoaded with a null view.
                    imageCallBack.onImageLoaded(null, inhousead)
                }
            } else {
                if (continuation.isActive) continuation.resume(null)
            }
        }
    }

    /**
     * Parses the JSON with Gson as a list of Inhousead. Null, empty or malformed input gives an
     * empty list, and a parse error is only logged.
     */
    private fun getInHouseAds(json: String?): List<Inhousead> {
        var inhousead: List<Inhousead> = ArrayList()
        try {
            if (!json.isNullOrEmpty()) {
                println("Sam Inhouse $json")
                // TypeToken keeps the generic element type, so Gson builds Inhousead objects
                // rather than maps.
                val listType: Type = object : TypeToken<List<Inhousead?>?>() {}.type
                val parsed: Any? = Gson().fromJson(json, listType)
                inhousead = parsed as List<Inhousead>
            }
        } catch (e: Exception) {
            println("Sam Inhouse getInHouseAds ${e.message}")
        }
        return inhousead
    }

    /**
     * Receives the loaded image view, or null on failure, together with the ad it belongs to.
     */
    interface ImageLoadListener {
        fun onImageLoaded(view: ImageView?, inhousead: Inhousead?)
    }

    companion object {
        @JvmStatic
        fun reportTracking(context: Context, inhousead: Inhousead) {
            val jsonObject = JSONObject()
            jsonObject.put("frompkg", context.packageName)
            jsonObject.put("topkg", inhousead.pkg)
            // The pattern formats the current local date with a two-digit day and month and a
            // four-digit year.
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val currentDateandTime: String = simpleDateFormat.format(Calendar.getInstance().time)
            jsonObject.put("date", currentDateandTime)
            val tManager =  context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // networkCountryIso gives the country of the registered mobile network. An empty value
            // falls back to "in".
            val countryCodeValue = tManager.networkCountryIso
            jsonObject.put("country", countryCodeValue.ifEmpty { "in" })
            val body: RequestBody = RequestBody.create(MediaType.parse("text/plain"), jsonObject.toString())
            // The HTTP client is built on first use and kept in TrackingClient.client for later
            // reports. The scalar converter lets the String response body be read.
            if (TrackingClient.client == null) {
                val builder = Retrofit.Builder()
                builder.addConverterFactory(ScalarsConverterFactory.create())
                builder.baseUrl(context.getString(R.string.inhouse_tracking_url))
                TrackingClient.client = builder.build()
            }
            val client = TrackingClient.client!!
            val service = client.create(AdConfigService::class.java)
            // enqueue sends the request asynchronously, so reportTracking returns before any
            // response arrives.
            service.track(body).enqueue(object : Callback<String> {
                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    println("Sam Inhouse tracking response ${response.code()} - ${response.body()}")
                }
                override fun onFailure(call: Call<String>, t: Throwable) {
                    println("Sam tracking error ${t.message}")
                }
            })
        }
    }
}
