/*
 * Drives MNRCActivity: it waits for the view model's graph and the station adapter, runs a search,
 * then reads fare, distance, time and the route rows. A tapped row opens the station details
 * screen. Another test covers the alert for an empty field or the same station twice, and the swap
 * button. Every wait goes through idleUntil, which asserts that the condition was met, so a
 * timeout fails at the wait instead of at a later null.
 */
package ui.noidametro

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensiblelabs.delhimetroguide.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import routeui.DialogUtil
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class MNRCActivityTest {

    private fun idleUntil(done: () -> Boolean) = assertTrue(idleMainUntil(done = done))

    private fun start(): MNRCActivity {
        val activity = Robolectric.buildActivity(MNRCActivity::class.java).setup().get()
        // A search needs both the loaded graph and the station list.
        idleUntil { activity.viewModel.graph.value != null && activity.from.adapter != null }
        return activity
    }

    private fun search(activity: MNRCActivity, from: String, to: String) {
        // btn2 is cleared first, so the wait below ends only when this search fills it again.
        activity.bind.btn2.text = ""
        activity.from.setText(from, false)
        activity.to.setText(to, false)
        activity.bind.searchButton.performClick()
        idleUntil { activity.bind.btn2.text.isNotEmpty() }
        // The RecyclerView is measured and laid out explicitly so that view holders exist for
        // findViewHolderForAdapterPosition.
        layOut(activity.bind.pathRecylerView)
    }

    private fun layOut(rv: RecyclerView) {
        // The width is exactly 720 px and the height is unspecified, so the list measures to its
        // full content and every row gets a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        rv.layout(0, 0, 720, rv.measuredHeight)
    }

    private fun row(rv: RecyclerView, i: Int, id: Int) =
        rv.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun searchShowsFareDistanceTimeAndRowsAndARowOpensTheStationDetails() {
        val activity = start()
        // Six stations are listed.
        assertEquals(6, activity.from.adapter.count)
        search(activity, "Greenway Crossing", "Knowledge Square")
        assertEquals("20₹ Fare", activity.bind.btn2.text.toString())
        assertEquals("3.2 - KM", activity.bind.distance.text.toString())
        assertEquals("4 - min", activity.bind.time.text.toString())
        val rv = activity.bind.pathRecylerView
        assertEquals(3, rv.adapter!!.itemCount)
        assertEquals(listOf("Greenway Crossing", "Tech Boulevard", "Knowledge Square"), (0..2).map { row(rv, it, R.id.station_name) })
        assertEquals("Toward : Aqua Line", row(rv, 0, R.id.change_for))
        // arrival = start + trip minutes
        assertEquals(DialogUtil.addTwoTimes(row(rv, 0, R.id.time), "4"), row(rv, 2, R.id.time))

        // a second search replaces the rows, shows once and keeps one divider
        search(activity, "Greenway Crossing", "Depot Circle")
        assertEquals("7 - KM", activity.bind.distance.text.toString())
        assertEquals("10 - min", activity.bind.time.text.toString())
        assertEquals(6, rv.adapter!!.itemCount)
        // One decoration after two searches shows that the divider is not added again on each
        // search.
        assertEquals(1, rv.itemDecorationCount)

        // Position 5 is the last of the six rows.
        rv.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NoidaStationDetailsActivity::class.java.name, next.component!!.className)
        // the details screen lists the tapped station's platforms and gates
        val details = Robolectric.buildActivity(NoidaStationDetailsActivity::class.java, next).setup().get()
        val list = details.findViewById<RecyclerView>(R.id.recyclerView)
        // The details list fills asynchronously, so the test waits for items before laying it out.
        idleUntil { list.adapter!!.itemCount > 0 }
        layOut(list)
        assertEquals(listOf("Platform 1", "Platform 2", "Gate 1", "Gate 2"), (0..3).map { row(list, it, R.id.name) })
        // The first platform row names the direction of travel.
        assertEquals("Towards Greenway Crossing", row(list, 0, R.id.detail))
    }

    @Test
    fun swapSwapsAndAnEmptyFieldOrTheSameStationGivesTheAlert() {
        val activity = start()
        activity.from.setText("Tech Boulevard", false)
        activity.bind.searchButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Please Select Correct Stations", dialog.findViewById<TextView>(android.R.id.message).text.toString())
        // Null shows that no route was computed after the alert.
        assertEquals(null, activity.viewModel.route.value)

        // the same station twice also gives the alert, not a route
        ShadowDialog.reset()
        activity.to.setText("Tech Boulevard", false)
        activity.bind.searchButton.performClick()
        assertEquals("Please Select Correct Stations", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        // Idling lets any posted route work run before checking that the route is still null.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, activity.viewModel.route.value)

        activity.to.setText("Expo Gardens", false)
        // The change button swaps the two fields.
        activity.bind.change.performClick()
        assertEquals("Expo Gardens", activity.from.text.toString())
        assertEquals("Tech Boulevard", activity.to.text.toString())
    }
}
