/*
 * Home screen that builds the route search form, wires each button to a listener object that
 * receives this activity, loads station names through the view model and shows a smart-card
 * discount notice refreshed by a one-second timer. Ads run through it: a banner at start, an
 * interstitial before opening notifications or the exit dialog, and a native ad inside that dialog
 * when one is loaded. The Back key never closes the screen directly; it leads to the exit dialog,
 * whose buttons reuse the menu listener classes with flag 0 where the home menu passes 1. The exit
 * dialog is kept in a field so onDestroy can dismiss it.
 */
package ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.sensiblelabs.delhimetroguide.R
import ads2.AdsHandler
import app.handlers.RouteClickListener
import app.handlers.SwapClickListener
import norvolio.CardRechargeClickListener
import norvolio.MetroGuideClickListener
import norvolio.MnrcClickListener
import norvolio.NearestMetroClickListener
import norvolio.OfflineMapClickListener
import norvolio.PrivacyPolicyClickListener
import norvolio.SearchClickListener
import norvolio.ShareAppClickListener
import norvolio.StationsLoadedHandler
import norvolio.UiRefreshTask
import app.handlers.CallbackObserver
import ads.display.NoOpCompleteListener
import ads.display.AdHelper
import app.viewmodel.HomeViewModel
import databinding.MainBinding
import permissions.PermissionCallback
import routeui.RateOrMenuClickListener
import routeui.DialogUtil
import routeui.DismissOrMenuClickListener
import routeui.FinishOrMenuClickListener
import routeui.OpenStoreOrMenuClickListener
import ui.notification.NotificationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Timer

class MainActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener is attached, and public so the listener classes given
     * this activity can reach the views; reading any of these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MainBinding
    lateinit var viewModel: HomeViewModel
    lateinit var fromInput: MaterialAutoCompleteTextView
    lateinit var toInput: MaterialAutoCompleteTextView
    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires before the activity is started; the grant or denial is
     * delivered to PermissionCallback.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionCallback(this))

    companion object {
        // Zero; passed as the observer flag for station updates and also yielded by
        // showDiscountTime when the discount is not available.
        const val DEFAULT_FLAG = 0
    }

    /**
     * Latest exit dialog built in onBackPressed, or null if Back was never pressed; onDestroy
     * dismisses it when still showing so its window is not leaked.
     */
    var dialog: Dialog? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mainBinding = MainBinding.inflate(layoutInflater)
        binding = mainBinding
        setContentView(mainBinding.root)
        setSupportActionBar(binding.toolbar)
        AdHelper.showBanner(this, binding.adContainer.adContainer)
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        fromInput = binding.from.editText as MaterialAutoCompleteTextView
        toInput = binding.to.editText as MaterialAutoCompleteTextView

        // The runtime notification permission exists only from API 33, so the request is launched
        // only there and older versions are never asked.
        if (checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // The same listener classes are reused by the exit dialog in onBackPressed; here they get
        // flag 1, there flag 0.
        binding.searchButton.setOnClickListener(SearchClickListener(this))
        binding.change.setOnClickListener(SwapClickListener(this,1))
        binding.menu.btn1.setOnClickListener(MnrcClickListener(this))
        binding.menu.btn2.setOnClickListener(DismissOrMenuClickListener(this,1))
        binding.menu.btn3.setOnClickListener(FinishOrMenuClickListener(1, this))
        binding.menu.btn4.setOnClickListener(RateOrMenuClickListener(1, this))
        binding.menu.btn5.setOnClickListener(OpenStoreOrMenuClickListener(1, this))
        binding.menu.btn6.setOnClickListener(CardRechargeClickListener(this))
        binding.menu.btn7.setOnClickListener(NearestMetroClickListener(this))
        binding.menu.btn8.setOnClickListener(MetroGuideClickListener(this))
        binding.menu.btn9.setOnClickListener(OfflineMapClickListener(this))
        binding.menu.btn10.setOnClickListener(ShareAppClickListener(this))
        binding.menu.btn11.setOnClickListener(PrivacyPolicyClickListener(this))
        binding.menu.btn12.setOnClickListener(RouteClickListener(this,1))

        // The ViewModel outlives configuration changes, so stations are fetched on IO only when no
        // list has been posted yet; the observer then receives both a fresh load and an already
        // present value.
        if (viewModel.stationNames.value == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.getStations() }
        }
        viewModel.stationNames.observe(this, CallbackObserver(StationsLoadedHandler(this),DEFAULT_FLAG))
        showDiscountTime()
        // Runs UiRefreshTask at once and then every second on the Timer's own background thread,
        // not the main thread.
        Timer().scheduleAtFixedRate(UiRefreshTask(this), 0, 1000)

        val callback = NoOpCompleteListener()

        // The review card is launched only when AdsHandler holds both a review manager and
        // prepared review info; otherwise the screen opens without it.
        var flow = AdsHandler.reviewManager != null && (AdsHandler.reviewInfo != null)

        if (flow) {//Popup method.....
            println("Devon launch Popup request")
            val reviewManager = AdsHandler.reviewManager!!
            val reviewInfo = AdsHandler.reviewInfo!!
            // The Play review library shows the review card and reports back through the task.
            reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener { task ->
                println("Alex launchReviewPopup " + task.isSuccessful)
                // Called when the task finishes, whether it succeeded or failed.
                callback.onComplete()
            }

        }
    }


    /**
     * The smart-card discount notice for the time of day; the timer (UiRefreshTask) runs it again
     * every second.
     */
    @SuppressLint("SetTextI18n")
    fun showDiscountTime() {
        val text = StringBuilder("10% extra discount are ")
        val currentTime = DialogUtil.currentTime()
        // The discount is withheld strictly inside 8:00 to 12:00 and 17:00 to 21:00, where the if
        // yields 0 and NOT is inserted; elsewhere it yields 1. Example at 9:00: inside the morning
        // window, so the text reads NOT Available, and since 9:00 is before 12:00 it ends with
        // START at 12:00.
        if ((DialogUtil.compareTime(
                currentTime,
                "8:00"
            ) > 0 && DialogUtil.compareTime(
                currentTime,
                "12:00"
            ) < 0) || (DialogUtil.compareTime(currentTime, "17:00") > 0 && DialogUtil.compareTime(
                currentTime,
                "21:00"
            ) < 0)
        ) {
            text.append("NOT")
            DEFAULT_FLAG
        } else {
            1
        }.also {
            text.append(" Available for smart card " + " entry.")
            // With 1 the discount is running, so the next end is reported: 8:00 for the overnight
            // stretch, 17:00 for the midday one. Example at 14:00: not before 8:00 and not from
            // 21:00 on, so END at 17:00; at 22:00 it is END at 8:00. With 0 the next start is
            // reported instead, 12:00 or 21:00.
            if (it != 0) if (DialogUtil.compareTime(
                    currentTime,
                    "8:00"
                ) < 0 || DialogUtil.compareTime(
                    currentTime,
                    "21:00"
                ) >= 0
            ) text.append(" END at 8:00 O Clock.") else text.append(" END at 17:00 O Clock.") else text.append(
                if (DialogUtil.compareTime(
                        currentTime,
                        "12:00"
                    ) < 0
                ) " START at 12:00 O Clock." else " START at 21:00 O Clock."
            )
        }
        "$text".also { binding.discountTime.text = it }
    }


    /**
     * Only inflates the toolbar menu; its notification item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        dialog?.let { if (it.isShowing) it.dismiss() }
        super.onDestroy()
    }

    /**
     * Returns true for every item, so none falls through to default handling; only the
     * notification item acts, opening NotificationActivity once the interstitial step completes.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.notification) {
            AdHelper.showInterstitial(
                this,
                object : AdHelper.CompletionCallback {
                    override fun onComplete() {
                        val activity = this@MainActivity
                        activity.startActivity(
                            Intent(
                                activity.applicationContext,
                                NotificationActivity::class.java
                            )
                        )
                    }
                })
        }
        return true
    }

    /**
     * super is not called, so Back never closes the activity by itself; after the interstitial
     * step an exit dialog is built and shown, and leaving happens through its OK button.
     */
    override fun onBackPressed() {
        AdHelper.showInterstitial(this, object : AdHelper.CompletionCallback {
            override fun onComplete() {
                val activity = this@MainActivity
                val dialog = Dialog(activity, R.style.DialogTheme)
                // Requested before setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.exit_dialog)
                val adContainer = dialog.findViewById<ViewGroup>(R.id.adContainer)
                // The native ad is placed only when an ad is loaded and a native router exists;
                // otherwise the container keeps its layout contents.
                if (AdHelper.loaded) {
                    val router = AdsHandler.nativeRouter
                    if (router != null) {
                        // Clears the layout placeholder and resizes the container to the native ad
                        // dimensions before the ad view is added.
                        adContainer.removeAllViews()
                        val layoutParams = adContainer.layoutParams
                        layoutParams.width =
                            adContainer.context.resources.getDimension(R.dimen.native_width).toInt()
                        layoutParams.height =
                            adContainer.context.resources.getDimension(R.dimen.native_height)
                                .toInt()
                        adContainer.layoutParams = layoutParams
                        // launch does not block, so the button wiring and dialog.show below run
                        // without waiting for showNative.
                        CoroutineScope(Dispatchers.Main).launch {
                            ads2.showNative(router, activity, adContainer)
                        }
                    }
                }
                dialog.findViewById<View>(R.id.canBtn)
                    .setOnClickListener(DismissOrMenuClickListener(dialog,0))
                dialog.findViewById<View>(R.id.okBtn).setOnClickListener(FinishOrMenuClickListener(0, activity))
                dialog.findViewById<View>(R.id.rate_us)
                    .setOnClickListener(RateOrMenuClickListener(0, activity))
                dialog.findViewById<View>(R.id.more)
                    .setOnClickListener(OpenStoreOrMenuClickListener(0, activity))
                dialog.show()
                // Each Back press builds a new dialog, and this field keeps only the latest one.
                activity.dialog = dialog
            }
        })
    }
}
