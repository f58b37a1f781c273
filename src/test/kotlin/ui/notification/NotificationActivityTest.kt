package ui.notification

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensiblelabs.delhimetroguide.R
import com.sun.net.httpserver.HttpServer
import news.NewsDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    // The stub feed on the port and path of R.string.news_url
    private fun <T> withFeedServer(block: () -> T): T {
        val feed = File("stubs/server/data/news.json").readBytes()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8765), 0)
        server.createContext("/news.json") { exchange ->
            exchange.sendResponseHeaders(200, feed.size.toLong())
            exchange.responseBody.use { it.write(feed) }
        }
        server.start()
        try { return block() } finally { server.stop(0) }
    }

    @Test
    fun listsTheFeedNewestFirstAndARowOpensItsDetail() = withFeedServer {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        idleUntil { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sample: smart card top-up at all gates", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("2026-12-05", first.findViewById<TextView>(R.id.date).text.toString())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragContainer) is NewsDetailFragment }
        val detail = activity.supportFragmentManager.findFragmentById(R.id.fragContainer)!!.requireView()
        assertEquals("Sample: NMRC extends evening service", detail.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun withTheServerDownTheScreenStaysWithoutCrash() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val progress = activity.findViewById<ProgressBar>(R.id.pb)
        idleUntil { progress.visibility == View.GONE }
        assertEquals(View.GONE, progress.visibility)
        assertNull(activity.findViewById<RecyclerView>(R.id.rv).adapter)
        assertFalse(activity.isFinishing)
    }
}
