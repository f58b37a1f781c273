/*
 * Runs NotificationActivity under Robolectric and checks the news feed list and the detail screen
 * behind a row. The first test wraps its body in withFeedServer. It waits on the main looper until
 * the RecyclerView has an adapter, lays the list out so rows exist, reads the first row, then
 * clicks the second and waits until NewsDetailFragment fills fragContainer. The second test starts
 * no server. It waits for the progress bar to reach GONE, then checks that no adapter was set and
 * that the activity is still open.
 */
package ui.notification

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensiblelabs.delhimetroguide.R
import news.NewsDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.io.File
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    // The stub server on the port of R.string.news_url
    private fun <T> withFeedServer(block: () -> T): T {
        val server = StubServer.start(18731, File("stubs/server/data"))
        // stop(0) runs in finally, so a failing assertion still frees port 18731 before the next
        // test binds it.
        try { return block() } finally { server.stop(0) }
    }

    @Test
    fun listsTheFeedNewestFirstAndARowOpensItsDetail() = withFeedServer {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        idleMainUntil { list.adapter != null }
        assertEquals(3, list.adapter!!.itemCount)
        // RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null and the !! throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Sample: smart card top-up at all gates", first.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("2026-12-05", first.findViewById<TextView>(R.id.date).text.toString())

        // Row 1 holds a different title from row 0, so the detail check proves the clicked row was
        // the one opened.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleMainUntil { activity.supportFragmentManager.findFragmentById(R.id.fragContainer) is NewsDetailFragment }
        val detail = activity.supportFragmentManager.findFragmentById(R.id.fragContainer)!!.requireView()
        assertEquals("Sample: NMRC extends evening service", detail.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun withTheServerDownTheScreenStaysWithoutCrash() {
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val progress = activity.findViewById<ProgressBar>(R.id.pb)
        idleMainUntil { progress.visibility == View.GONE }
        assertEquals(View.GONE, progress.visibility)
        assertNull(activity.findViewById<RecyclerView>(R.id.rv).adapter)
        assertFalse(activity.isFinishing)
    }
}
