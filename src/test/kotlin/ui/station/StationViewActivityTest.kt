/*
 * Opens StationViewActivity for a given stationId and follows its buttons. stationView builds the
 * activity with the id as the "stationId" extra. open clicks a button, asserts which screen was
 * started and builds that screen from the same intent. rows waits until a RecyclerView has items,
 * lays it out, and turns each row into one string of its visible fields. Station 20 is checked
 * through its platform, bus, parking and first/last train screens. For station 5, the gate,
 * parking and feeder buttons are expected to show a dialog and start nothing.
 */
package ui.station

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.sensiblelabs.delhimetroguide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stations.DetailItemAdapter
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class StationViewActivityTest {

    private fun stationView(id: Int) = Robolectric.buildActivity(StationViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), StationViewActivity::class.java).putExtra("stationId", id)).setup().get()

    /** Clicks [button] on the station view and starts the screen it asks for. */
    private fun <T : AppCompatActivity> open(view: StationViewActivity, button: Int, cls: Class<T>): T {
        view.findViewById<View>(button).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each open sees only
        // the screen its own click started.
        val intent = shadowOf(view).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The rows of [list] as the user reads them, one string per row. */
    private fun rows(list: RecyclerView): List<String> {
        idleMainUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1600)
        return (0 until list.adapter!!.itemCount).map { i ->
            val h = list.findViewHolderForAdapterPosition(i) as DetailItemAdapter.ViewHolder
            // Hidden fields are left out. For example, platform 3 gives "Platform 3 | Towards
            // Devdar Gate | Towards Airport Terminal", while platform 1, with detail2 hidden,
            // gives two parts.
            listOf(h.name, h.detail, h.detail2).filter { it.visibility == View.VISIBLE }.joinToString(" | ") { it.text }
        }
    }

    @Test
    fun stationViewOpensPlatformsBusesParkingFaresAndFirstLastTrains() {
        val view = stationView(20)
        assertEquals("City Centre", view.findViewById<TextView>(R.id.stationName).text.toString())

        val platforms = open(view, R.id.platformButton, StationDetailed::class.java)
        assertEquals(listOf("Platform 1 | Towards Jharna Chowk", "Platform 2 | Towards Bakul Gate",
            "Platform 3 | Towards Devdar Gate | Towards Airport Terminal", "Platform 4 | Towards Yash Kunj"),
            rows(platforms.findViewById(R.id.recyclerView)!!))

        val buses = open(view, R.id.busButton, StationDetailed::class.java)
        assertEquals("Route 101 | From: City Centre | To: University Road", rows(buses.findViewById(R.id.recyclerView)!!)[0])

        val parking = open(view, R.id.parkingButton, ParkingViewActivity::class.java)
        // Both parking sections hold a view with the same id, so each recycler is looked up inside
        // its own section's root; an activity-wide lookup would return the first match for both.
        val two = parking.findViewById<View>(R.id.twoWheeler).findViewById<RecyclerView>(R.id.main_recycler_view)!!
        val four = parking.findViewById<View>(R.id.fourWheeler).findViewById<RecyclerView>(R.id.main_recycler_view)!!
        assertEquals(listOf("Up to 6 hrs | Fare: Rs 10", "6 to 12 hrs | Fare: Rs 20", "Monthly pass | Fare: Rs 400"), rows(two))
        // Index 2 is the third row, the monthly pass, as in the two-wheeler list.
        assertEquals("Monthly pass | Fare: Rs 1200", rows(four)[2])

        val info = open(view, R.id.stationInfoButton, AllStationInfoActivity::class.java)
        val first = info.findViewById<View>(R.id.firstTrain).findViewById<RecyclerView>(R.id.main_recycler_view)!!
        val last = info.findViewById<View>(R.id.lastTrain).findViewById<RecyclerView>(R.id.main_recycler_view)!!
        assertEquals("Towards Jharna Chowk | 05:48", rows(first)[0])
        assertEquals("Towards Jharna Chowk | 23:15", rows(last)[0])
    }

    @Test
    fun stationWithoutDetailsGivesTheDialogInsteadOfAScreen() {
        val view = stationView(5)
        for ((button, message) in listOf(R.id.gateButton to "Gate info Not Available",
                R.id.parkingButton to "Parking are Not Available", R.id.feederButton to "Feeder Service  Not Available")) {
            view.findViewById<View>(button).performClick()
            // Runs what the click posted to the main looper, so the dialog exists before
            // getLatestDialog reads it.
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(message, dialog.findViewById<TextView>(android.R.id.message).text.toString())
            dialog.dismiss()
        }
        // No open call consumed an intent in this test, so a null here means none of the three
        // clicks started a screen.
        assertNull(shadowOf(view).nextStartedActivity)
    }
}
