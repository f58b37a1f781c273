/*
 * Exercises the ad display gate and the in-house banner against a local stub HTTP server that
 * serves files from stubs/server/data. Before each test the server starts on a fixed port and
 * AdHelper's enabled and loaded flags are set. These flags are global, so @After stops the server
 * and clears both flags, which keeps other test classes from seeing the ad layer on. The
 * interstitial test checks that the completion callback fires once when no network is ready, and
 * that a repeated ready check keeps a load already in progress. The banner test fetches the
 * in-house list, checks which entries are kept, renders and clicks a banner, then shows an entry
 * with no images.
 */
package ads.display

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import ads2.AdsHandler
import com.sun.net.httpserver.HttpServer
import loader.AdsLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesUtil
import stubserver.StubServer
import java.io.File
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class AdHelperTest {
    private var server: HttpServer? = null

    @Before
    fun startServer() {
        server = StubServer.start(18731, File("stubs/server/data"))
        // With both flags true, AdHelper goes through the network routers instead of completing
        // every gate at once as in MainActivityTest.
        AdHelper.enabled = true
        AdHelper.loaded = true
    }

    @After
    fun stopServer() {
        server?.stop(0)
        AdHelper.enabled = false
        AdHelper.loaded = false
    }

    @Test
    fun interstitialGateCompletesWhenNoNetworkIsReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The routers' priority lists are built from stored config, so this must run before
        // showInterstitial or showBanner.
        AdsHandler.createAdsPriority()
        // A counter rather than a flag, so a second invocation of the callback during the wait
        // would show up as 2.
        var completed = 0
        AdHelper.showInterstitial(activity) { completed++ }
        idleMainUntil { completed == 1 }
        assertEquals(1, completed)

        // a ready check while the interstitial is still loading keeps that load
        val applovin = AdsHandler.applovinHandler
        // The first check starts a load. The second must see that load and leave it, which
        // assertSame verifies by identity.
        applovin.isInterstitialReady(activity)
        val loading = applovin.interstitialAd
        applovin.isInterstitialReady(activity)
        assertSame(loading, applovin.interstitialAd)
    }

    @Test
    fun inHouseBannerFillsContainerFromStubServerList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Null means the callback has not run yet; the wait below stops at the first result of
        // either value.
        var listLoaded: Boolean? = null
        AdsLoader.initInHouseAd(activity, object : AdsLoader.Callback {
            override fun onResult(success: Boolean) {
                listLoaded = success
            }
        })
        idleMainUntil { listLoaded != null }
        assertEquals(true, listLoaded)
        // only the ad for this app's smid and country that promotes another package is kept
        val stored = PreferencesUtil.getPreferences(activity).getString("inhouse", null)!!
        assertTrue(stored.contains("com.example.citybus"))
        assertFalse(stored.contains("com.example.other"))
        // The quotes match only a JSON string value equal to the app's own package, so the package
        // name appearing elsewhere does not count.
        assertFalse(stored.contains("\"com.sensiblelabs.delhimetroguide\""))

        AdsHandler.createAdsPriority()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        AdHelper.showBanner(activity, container)
        // The image arrives asynchronously, so the wait polls until the container's first child is
        // an ImageView with a drawable.
        idleMainUntil { (container.getChildAt(0) as? ImageView)?.drawable != null }
        val image = container.getChildAt(0) as ImageView
        assertNotNull(image.drawable)

        // Clearing first makes single() below see only the request caused by this click; single()
        // throws unless there is exactly one.
        StubServer.tracked.clear()
        image.performClick()
        // The click's intent is read from the application's shadow, where starts made from the
        // application context are recorded.
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals("market://details?id=com.example.citybus", started.dataString)
        idleMainUntil { StubServer.tracked.isNotEmpty() }
        assertTrue(StubServer.tracked.single().contains("\"topkg\":\"com.example.citybus\""))

        // an ad without images of the asked size gives no banner and no crash
        val noImages = stored.replace(Regex("\"larger_banner\":\\[[^]]*]"), "\"larger_banner\":[]")
        PreferencesUtil.getPreferences(activity).edit().putString("inhouse", noImages).commit()
        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        // The main thread's handler is swapped so that an exception thrown in posted work is
        // collected instead of ending the run; it is restored below before the assertions.
        val handler = main.uncaughtExceptionHandler
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val empty = FrameLayout(activity)
        activity.setContentView(empty)
        AdHelper.showBanner(activity, empty)
        // The condition is always false, so this idles the full 1000 ms to give any asynchronous
        // banner load time to run.
        idleMainUntil(1_000) { false }
        main.uncaughtExceptionHandler = handler
        assertEquals(0, empty.childCount)
        assertEquals(listOf<Throwable>(), crashes)
    }
}
