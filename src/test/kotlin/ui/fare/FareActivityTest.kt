/*
 * Drives FareActivity's two station dropdowns and its button, then reads the three fare texts.
 * fare clears the first text before each click and waits until it is filled again, so each call
 * reads its own result rather than the previous one. The tests check the station count and a
 * pair's three fares, the added NMRC charge and its symmetry, and the alert for an empty field or
 * a repeated station.
 */
package ui.fare

import android.os.Looper
import android.view.View
import com.sensiblelabs.delhimetroguide.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import testing.idleMainUntil

@RunWith(RobolectricTestRunner::class)
class FareActivityTest {

    private fun start(): FareActivity {
        val activity = Robolectric.buildActivity(FareActivity::class.java).setup().get()
        idleMainUntil { activity.from.adapter != null }
        return activity
    }

    private fun fare(activity: FareActivity, from: String, to: String): List<String> {
        // The false argument sets the text without filtering, so no suggestion dropdown opens.
        activity.from.setText(from, false)
        activity.to.setText(to, false)
        activity.bind.fareData.text = ""
        activity.bind.btn.performClick()
        idleMainUntil { activity.bind.fareData.text.isNotEmpty() }
        // The order is fare, card fare and the third card fare text.
        return listOf(activity.bind.fareData, activity.bind.cardFareData, activity.bind.cardFareConsData).map { it.text.toString() }
    }

    @Test
    fun dropdownsListEveryStationAndAPairGivesTheThreeFares() {
        val activity = start()
        assertEquals(244, activity.from.adapter.count)
        assertEquals(244, activity.to.adapter.count)
        assertEquals(listOf("20 ₹", "18 ₹", "10 ₹"), fare(activity, "Jharna Chowk", "Kesar Bagh"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.card_fare_cons_data).visibility)
    }

    @Test
    fun nmrcFaresAddTheStopChargeAndCountTheSameBothWays() {
        val activity = start()
        // getFare(5, 234) = 50, plus the NMRC charge for 3 stops (239..241) = 20
        assertEquals("70 ₹", fare(activity, "Kesar Bagh", "Knowledge Square")[0])
        val there = fare(activity, "Greenway Crossing", "Knowledge Square")
        val back = fare(activity, "Knowledge Square", "Greenway Crossing")
        // The same pair must give identical texts in both directions.
        assertEquals(back, there)
    }

    private fun alertMessage(): String? {
        // The nullable cast gives null when no dialog has been shown yet, so alertMessage returns
        // null instead of throwing.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog? ?: return null
        return dialog.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    @Test
    fun emptyFieldOrSameStationTwiceGivesTheAlert() {
        val activity = start()
        activity.from.setText("Kesar Bagh", false)
        activity.bind.btn.performClick()
        assertEquals("Please Select Correct Stations", alertMessage())
        // Reset so the next check sees a new dialog and not the one left from the first click.
        ShadowDialog.reset()
        activity.to.setText("Kesar Bagh", false)
        activity.bind.btn.performClick()
        assertEquals("Please Select Correct Stations", alertMessage())
        shadowOf(Looper.getMainLooper()).idle()
        // An empty text after idling shows that no fare was computed for either bad input.
        assertEquals("", activity.bind.fareData.text.toString())
    }
}
