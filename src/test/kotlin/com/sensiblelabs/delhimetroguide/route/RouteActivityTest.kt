/*
 * Drives RouteActivity by typing two station names and pressing find, then builds the
 * RouteViewActivity from the intent it started and reads the result texts. routeScreen waits for
 * the station adapter before typing. result polls for the started intent, checks its target and
 * builds the screen. The tests cover a route with one change and clock-dependent step times,
 * opening a station from a step, sharing, Noida fares, both answers to the airport dialog, and the
 * alert for a repeated or unknown name.
 */
package com.sensiblelabs.delhimetroguide.route

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.sensiblelabs.delhimetroguide.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.station.StationViewActivity
import testing.atClock
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class RouteActivityTest {

    private fun routeScreen(from: String, to: String): RouteActivity {
        val activity = Robolectric.buildActivity(RouteActivity::class.java).setup().get()
        // The adapter is set once the station list has loaded off the main thread; the test types
        // only after that.
        idleMainUntil { activity.fromInput.adapter != null }
        activity.fromInput.setText(from)
        activity.toInput.setText(to)
        // No idle here, because callers either wait in result or read a dialog that is already
        // shown.
        activity.binding.findButton.performClick()
        return activity
    }

    private fun result(activity: RouteActivity): RouteViewActivity {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so each poll consumes one and the
        // loop stops at the first non-null.
        idleMainUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        assertEquals(RouteViewActivity::class.java.name, started!!.component!!.className)
        val view = Robolectric.buildActivity(RouteViewActivity::class.java, started).setup().get()
        // One idle lets work posted by the new screen run before its texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    private fun text(activity: RouteViewActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun clickAirportAnswer(which: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Do You Want to route through Airport Line",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // which is a DialogInterface button constant, BUTTON_POSITIVE or BUTTON_NEGATIVE.
        dialog.getButton(which).performClick()
    }

    @Test
    fun stationsOnTwoLinesGiveTheRouteWithItsChangeFareTimeAndSteps() {
        // late in the evening, so the arrival falls after midnight
        val view = atClock(23, 55) { result(routeScreen("Palash Nagar", "Tulsi Chowk")) }
        assertEquals("Palash Nagar", text(view, R.id.fromStationText))
        assertEquals("Tulsi Chowk", text(view, R.id.toStationText))
        assertEquals("20/- Fare", text(view, R.id.fareText))
        assertEquals("09 min", text(view, R.id.timeText))
        assertEquals("5.7", text(view, R.id.distanceText))
        assertEquals("1 Change", text(view, R.id.lineChange))

        val steps = view.findViewById<RecyclerView>(R.id.pathRecylerView)
        // Five steps, with the change at City Centre in position 2.
        assertEquals(5, steps.adapter!!.itemCount)
        val change = steps.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("City Centre", change.findViewById<TextView>(R.id.station_name).text.toString())
        assertEquals("Change from Coral Line to Amber Line, Towards Amber Line",
            change.findViewById<TextView>(R.id.towards).text.toString())
        assertEquals("23:55", steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.time).text.toString())
        assertEquals("0:04", steps.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<TextView>(R.id.time).text.toString())

        // a step opens its station
        change.performClick()
        val station = shadowOf(view).nextStartedActivity
        assertEquals(StationViewActivity::class.java.name, station.component!!.className)
        // Station 20 is the interchange station that MetroDataTest reads with interchange "1,2".
        assertEquals(20, station.getIntExtra("stationId", 0))

        // the share item shares a picture of the result
        shadowOf(view).clickMenuItem(R.id.share_image)
        // Sharing goes through a chooser intent rather than a direct target.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(view).nextStartedActivity.action)
    }

    @Test
    fun noidaTripsGiveTheStationCountFareWithItsTimeAndDistance() {
        // Both stations are on the Noida line, so the NMRC fare applies.
        val view = result(routeScreen("Tech Boulevard", "Lakeview Greens"))
        assertEquals("20/- Fare", text(view, R.id.fareText))
        assertEquals("06 min", text(view, R.id.timeText))
        assertEquals("4.2", text(view, R.id.distanceText))

        // from the NMRC's link station into the metro: the metro fare from Riverside Link plus one NMRC station
        val across = result(routeScreen("Greenway Crossing", "Tulsi Kunj"))
        assertEquals("20/- Fare", text(across, R.id.fareText))
        assertEquals("1.3", text(across, R.id.distanceText))
    }

    @Test
    fun theAirportLineAsksFirstAndBothAnswersGiveAResult() {
        val activity = routeScreen("Mogra Market", "Airport Terminal")
        // The positive answer routes through the Airport Line; the negative one below gives 40
        // instead of 80 for the same 23 minutes.
        clickAirportAnswer(DialogInterface.BUTTON_POSITIVE)
        val yes = result(activity)
        // metro fare and time to Chandan Junction, then the Airport Line's own
        assertEquals("80/- Fare", text(yes, R.id.fareText))
        assertEquals("23 min", text(yes, R.id.timeText))
        assertEquals("1 Change", text(yes, R.id.lineChange))

        // The first result's intent was already consumed, so result picks up only the intent from
        // this second search.
        activity.binding.findButton.performClick()
        clickAirportAnswer(DialogInterface.BUTTON_NEGATIVE)
        val no = result(activity)
        assertEquals("40/- Fare", text(no, R.id.fareText))
        assertEquals("23 min", text(no, R.id.timeText))
        assertEquals("20.4", text(no, R.id.distanceText))
    }

    @Test
    fun theSameStationTwiceOrAnUnknownNameGivesAnAlert() {
        // The alert is read right after the click without idling, so it is shown synchronously.
        val activity = routeScreen("Palash Nagar", "Palash Nagar")
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please Select Correct Stations", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        activity.toInput.setText("Nowhere")
        activity.binding.findButton.performClick()
        val alert2 = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please Select Correct Stations", alert2.findViewById<TextView>(android.R.id.message)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        // Null after idling means neither click started any screen.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
