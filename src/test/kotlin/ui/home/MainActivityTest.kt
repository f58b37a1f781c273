/*
 * Tests the home screen: searching opens the route result, each menu button and the notification
 * item reach their target, back shows an exit dialog, the discount text follows the clock, and a
 * denied notification permission offers the app settings. home grants the notification permission
 * before setup and waits for the station adapter. The last test builds the screen without the
 * grant, so the request and its denial can be checked.
 */
package ui.home

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import android.os.Looper
import android.view.View
import ads.display.AdHelper
import com.sensiblelabs.delhimetroguide.R
import com.sensiblelabs.delhimetroguide.route.RouteViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.atClock
import testing.idleMainUntil
import testing.unclosedCursors

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun reset() {
        // No ad layer started (no splash): every ad gate completes at once.
        AdHelper.enabled = false
        AdHelper.loaded = false
    }

    private fun home(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleMainUntil { activity.fromInput.adapter != null }
        return activity
    }

    @Test
    fun homeSearchOpensTheRouteResult() {
        // lateinit because the activity is assigned inside the Unit block that unclosedCursors
        // runs.
        lateinit var activity: MainActivity
        // loading the stations and the route graph closes its cursors
        assertEquals(listOf<String>(), unclosedCursors { activity = home() })
        activity.fromInput.setText("Jharna Chowk")
        activity.toInput.setText("City Centre")
        activity.binding.searchButton.performClick()
        var next: Intent? = null
        idleMainUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(RouteViewActivity::class.java.name, next!!.component!!.className)
        // The route passed to the result screen is a string list extra that must not be empty.
        assertTrue(next!!.getStringArrayListExtra("routelist")!!.isNotEmpty())
    }

    @Test
    fun eachMenuButtonAndTheNewsItemOpenTheirScreenOrIntent() {
        val activity = home()
        val menu = activity.binding.menu
        // Each target is compared with the component class, else the data URI, else the action.
        // This lets URL buttons be checked by URI and the share button by the chooser action; btn3
        // and btn9 both open the map.
        val expected = listOf(
            menu.btn1 to "ui.noidametro.MNRCActivity",
            menu.btn2 to "ui.fare.FareActivity",
            menu.btn3 to "ui.metromap.MapActivity",
            menu.btn4 to "com.sensiblelabs.delhimetroguide.route.RouteActivity",
            menu.btn5 to "ui.station.SearchStationsActivity",
            menu.btn6 to "ui.recharge.CardRechargeActivity",
            menu.btn7 to "https://www.google.co.in/maps/search/Nearest+metro+station",
            menu.btn8 to "ui.metroguide.MetroGuideActivity",
            menu.btn9 to "ui.metromap.MapActivity",
            menu.btn10 to Intent.ACTION_CHOOSER,
            menu.btn11 to activity.getString(R.string.pp_url),
            menu.btn12 to "https://play.google.com/store/apps/developer?id=Example+Studio",
        )
        for ((button, target) in expected) {
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Some listeners start from the application context, which Robolectric records apart.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
            // If no intent was started, the value is null, which never equals a target, so the
            // test fails here.
            assertEquals(target, next?.let { it.component?.className ?: it.dataString ?: it.action })
        }
        // The toolbar's notification item opens the news.
        shadowOf(activity).clickMenuItem(R.id.notification)
        assertEquals("ui.notification.NotificationActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun backShowsTheExitDialogAndExitFinishes() {
        val activity = home()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Cancel must close the dialog without finishing the activity.
        dialog.findViewById<View>(R.id.canBtn).performClick()
        assertTrue(!dialog.isShowing && !activity.isFinishing)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // A second back press shows a new dialog, whose OK button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * The call and the read both run inside atClock, so the text is computed at the shifted local
     * time.
     */
    private fun discountTextAt(activity: MainActivity, h: Int, m: Int): String = atClock(h, m) {
        activity.showDiscountTime()
        activity.binding.discountTime.text.toString()
    }

    @Test
    fun discountTextForMorningPeakAndOffPeak() {
        val activity = home()
        // At 9:30 the discount has not begun and the text names 12:00; at 14:15 it is running and
        // the text names 17:00.
        assertEquals("10% extra discount are NOT Available for smart card  entry. START at 12:00 O Clock.",
            discountTextAt(activity, 9, 30))
        assertEquals("10% extra discount are  Available for smart card  entry. END at 17:00 O Clock.",
            discountTextAt(activity, 14, 15))
    }

    @Test
    fun notificationPermissionIsAskedAndADenialOffersTheSettings() {
        // The permission is not granted here, so setup requests it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // This simulates the user denying the request.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        var next = shadowOf(activity).nextStartedActivity
        // Other intents may be queued first, so they are skipped until the app details settings
        // intent. If none is found, next is null and the !! fails.
        while (next != null && next.action != Settings.ACTION_APPLICATION_DETAILS_SETTINGS) next = shadowOf(activity).nextStartedActivity
        assertEquals("package:" + activity.packageName, next!!.dataString)
    }
}
