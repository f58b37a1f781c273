/*
 * Checks the station search screen. It waits for the station list to load as letter title rows
 * plus station rows, narrows it by typing into searchStation, and clicks the remaining row to
 * start StationViewActivity. items is read once and re-checked after each step, so the waits rely
 * on the adapter changing that same list rather than replacing it.
 */
package ui.station

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.sensiblelabs.delhimetroguide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class SearchStationsActivityTest {

    @Test
    fun listHasLetterHeadersSearchNarrowsItAndARowOpensTheStation() {
        val activity = Robolectric.buildActivity(SearchStationsActivity::class.java).setup().get()
        val items = activity.adaptor.items
        idleMainUntil { items.isNotEmpty() }
        // 244 stations under 21 letter headers, in name order
        assertEquals(244 + 21, items.size)
        assertTrue(items[0].isTitle)
        assertEquals("A", items[0].name)
        assertEquals("Airport Terminal", items[1].name)
        assertEquals(21, items.count { it.isTitle })

        activity.findViewById<EditText>(R.id.searchStation).setText("kesar b")
        // The lower-case query "kesar b" still matches "Kesar Bagh", and the single remaining row
        // shows that title rows without a matching station are dropped.
        idleMainUntil { items.size == 1 }
        assertEquals(listOf("Kesar Bagh"), items.map { it.name })

        val list = activity.findViewById<RecyclerView>(R.id.stationList)
        // A measure spec of 0 is UNSPECIFIED for both sides; the layout call then fixes the
        // bounds, so the holder for row 0 exists.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1600)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(StationViewActivity::class.java.name, started.component!!.className)
        // 0 is the fallback for a missing extra, so 5 shows the click passed the station's id.
        assertEquals(5, started.getIntExtra("stationId", 0))
    }
}
