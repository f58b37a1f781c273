package ui.splash

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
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

@RunWith(RobolectricTestRunner::class)
class SplashActivityReleaseTest {

    @Before
    fun resetViewModelFactorySingleton() {
        val cls = ViewModelProvider.AndroidViewModelFactory::class.java
        for (name in listOf("_instance", "sInstance")) {
            runCatching { cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        }
    }

    // The splash switches the ads on; later tests start without them.
    @After
    fun adsOff() {
        AdHelper.enabled = false
        AdHelper.loaded = false
    }

    @Test
    fun launcherLeadsToTheHomeScreenWithFilledDropdowns() {
        val splash = Robolectric.buildActivity(SplashActivityRelease::class.java).setup().get()
        // No stub server here: the in-house list request fails and the splash goes straight on.
        val start = System.currentTimeMillis() + 10_000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < start) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (home.fromInput.adapter == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        assertTrue(home.fromInput.adapter.count > 0)
        assertEquals("Jharna Chowk", (0 until home.toInput.adapter.count).map { home.toInput.adapter.getItem(it) }
            .first { it == "Jharna Chowk" })
    }
}
