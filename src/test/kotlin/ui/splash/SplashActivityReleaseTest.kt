/*
 * Runs the release splash screen against the stub server and follows it to the home screen. The
 * server is started before each test and stopped after it. The test waits until the splash starts
 * an activity and checks that it is MainActivity. It then builds MainActivity from that same
 * intent and waits until its station dropdowns are filled.
 */
package ui.splash

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import ads.display.AdHelper
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.home.MainActivity
import java.time.Duration
import java.io.File
import com.sun.net.httpserver.HttpServer
import stubserver.StubServer
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SplashActivityReleaseTest {

    private var server: HttpServer? = null

    @Before
    fun startServer() {
        server = StubServer.start(18731, File("stubs/server/data"))
    }

    // The splash switches the ads on; later tests start without them.
    @After
    fun adsOff() {
        server?.stop(0)
        AdHelper.enabled = false
        AdHelper.loaded = false
    }

    @Test
    fun launcherLeadsToTheHomeScreenWithFilledDropdowns() {
        val splash = Robolectric.buildActivity(SplashActivityRelease::class.java).setup().get()
        // The in-house list comes in, so the splash asks every network for a splash ad; none is ready.
        idleMainUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(AdHelper.enabled && AdHelper.loaded)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Advances the main looper's clock by one second, running tasks posted with a delay,
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(splash.isFinishing)

        // Passing next gives MainActivity exactly the intent and extras the splash sent.
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idleMainUntil { home.fromInput.adapter != null }
        // Finding a known station name shows the adapter was filled with data, not only attached.
        assertTrue((0 until home.toInput.adapter.count).any { home.toInput.adapter.getItem(it) == "Jharna Chowk" })
    }
}
