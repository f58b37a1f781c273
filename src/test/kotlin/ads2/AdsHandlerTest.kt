/*
 * Checks that the ad config fetched from the stub server is stored in preferences, then turned
 * into router priorities and network placement ids. initAdConfig runs asynchronously, so the test
 * waits for the "version" key before reading anything. createAdsPriority reads only what is
 * stored, so it must come after that wait. The test then edits the stored placement JSON and
 * rebuilds, showing that a network without its own placement object falls back to the resources
 * while the others keep their stored ids.
 */
package ads2

import app.ads.AdMobNetwork
import app.ads.AppLovinAdNetwork
import app.ads.FanAdHandler
import app.ads.InHouseAdHandler
import app.ads.UnityAdNetwork
import com.sun.net.httpserver.HttpServer
import com.sensiblelabs.delhimetroguide.R
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.PreferencesUtil
import stubserver.StubServer
import java.io.File
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class AdsHandlerTest {
    private var server: HttpServer? = null

    @Before
    fun startServer() {
        server = StubServer.start(18731, File("stubs/server/data"))
    }

    @After
    fun stopServer() {
        server?.stop(0)
    }

    @Test
    fun configFromStubServerIsStoredAndBecomesNetworkPriorities() {
        val ctx = RuntimeEnvironment.getApplication()
        val prefs = PreferencesUtil.getPreferences(ctx)
        AdsHandler.initAdConfig(ctx)
        // "version" serves as the signal that the config was written; the other keys are read only
        // after it appears.
        idleMainUntil { prefs.getString("version", null) != null }
        assertEquals("2", prefs.getString("version", null))
        // Both are read as longs, and a missing key would give the default 0 and fail.
        assertEquals(20L, prefs.getLong("all", 0))
        assertEquals(90L, prefs.getLong("admob", 0))

        AdsHandler.createAdsPriority()
        // The expected order is the in-house handler first, then AdMob, FAN, AppLovin and Unity.
        val priorities = AdsHandler.interstitialRouter.config.priorities
        assertTrue(priorities[0] is InHouseAdHandler)
        assertTrue(priorities[1] is AdMobNetwork)
        assertTrue(priorities[2] is FanAdHandler)
        assertTrue(priorities[3] is AppLovinAdNetwork)
        assertTrue(priorities[4] is UnityAdNetwork)
        // List equality compares element by element, so the banner router must hold the same
        // handlers in the same order.
        assertEquals(priorities, AdsHandler.bannerRouter.config.priorities)
        // the placement ids come from the stored config, not from the resources
        assertEquals("fb-banner-2", AdsHandler.fanHandler.config.bannerPlacementId)
        assertEquals("unity-game-2", AdsHandler.unityHandler.config.gameId)

        // a listed network without its own placement object takes the ids from the resources
        val placement = JSONObject(prefs.getString("placement", null)!!).apply { remove("Unity") }
        // commit() writes synchronously, so the rebuild on the next line sees the edited placement
        // object.
        prefs.edit().putString("placement", placement.toString()).commit()
        AdsHandler.createAdsPriority()
        assertEquals(ctx.getString(R.string.unity_game_id), AdsHandler.unityHandler.config.gameId)
        // FAN keeps its stored id while Unity falls back, so the fallback applies per network.
        assertEquals("fb-banner-2", AdsHandler.fanHandler.config.bannerPlacementId)
    }
}
