/*
 * Station-to-station route screen: onCreate fills both autocomplete fields with the view model's
 * station names, then gives this activity to the search and swap click listeners.
 * RouteResultHandler takes a RouteState and writes its fare, distance, time and path list into
 * this activity's binding, so onCreate must have run before it is invoked. The share menu item
 * passes the layoutShare view to DialogUtil.shareView.
 */
package ui.noidametro

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DividerItemDecoration
import app.handlers.LineInfoAdapter
import ads.display.AdHelper
import app.viewmodel.NoidaMetroViewModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.sensiblelabs.delhimetroguide.R
import routemodel.RouteState
import databinding.ActivityMnrcBinding
import routeui.DialogUtil
import ui.swap.SearchClickListener
import ui.swap.SwapClickListener

class MNRCActivity : AppCompatActivity() {
    /**
     * These public lateinit fields let the nested handler and the listeners that hold this
     * activity reach its views; reading one before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityMnrcBinding
    lateinit var viewModel: NoidaMetroViewModel
    lateinit var from: MaterialAutoCompleteTextView
    lateinit var to: MaterialAutoCompleteTextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityMnrcBinding.inflate(layoutInflater)
        setContentView(bind.root)

        viewModel = ViewModelProvider(this)[NoidaMetroViewModel::class.java]
        // Both casts assume the layout's text inputs contain MaterialAutoCompleteTextView editors;
        // any other editor type throws ClassCastException at startup.
        from = bind.from.editText as MaterialAutoCompleteTextView
        to = bind.to.editText as MaterialAutoCompleteTextView

        DialogUtil.setupToolbar(this,"Noida Metro Route")

        // The observer runs again for each new station list, and each run replaces the adapters of
        // both fields.
        viewModel.stationNames.observe(this) {

            val stations = it

            // Each field gets its own adapter, because an ArrayAdapter's filter changes its shown
            // items, so a shared adapter would let typing in one field narrow the other field's
            // suggestions.
            val adapter = stations.let { ArrayAdapter(this@MNRCActivity.applicationContext,
                android.R.layout.simple_list_item_1, stations) }
            val adapter2 = stations.let { ArrayAdapter(this@MNRCActivity.applicationContext,
                android.R.layout.simple_list_item_1, stations) }


            from.setAdapter(adapter)
            to.setAdapter(adapter2)
        }

        bind.searchButton.setOnClickListener(SearchClickListener(this))
        bind.change.setOnClickListener(SwapClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.share_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only share_image triggers an action, but every item returns true without calling super,
        // so each item is treated as handled.
        when (item.itemId) {
            R.id.share_image -> {
                DialogUtil.shareView(this,bind.layoutShare)
            }
        }
        return true
    }

    /**
     * This is a function object taking Any, so it can be passed as a plain callback; the argument
     * must be a RouteState or the cast throws ClassCastException.
     */
    class RouteResultHandler(private val activity: MNRCActivity) : (Any) -> Unit {
        override fun invoke(it: Any) {
            val routeState = it as RouteState

            // A fare of 30 shows as "30₹ Fare"; distance and time get " - KM" and " - min" in the
            // same way.
            activity.bind.btn2.setText("${routeState.fare}₹ Fare")
            activity.bind.distance.setText("${routeState.summary.distance} - KM")
            activity.bind.time.setText("${routeState.summary.time} - min")

            // Every result builds a new layout manager and adapter, replacing the path list of the
            // previous search.
            val layoutManager = LinearLayoutManager(activity)
            activity.bind.pathRecylerView.layoutManager = layoutManager

            val routeAdapter = LineInfoAdapter(activity,routeState.path)
            activity.bind.pathRecylerView.adapter = routeAdapter
            // Add the item decoration once; the recycler view outlives each result
            if (activity.bind.pathRecylerView.itemDecorationCount == 0) {
                val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                activity.bind.pathRecylerView.addItemDecoration(itemDecoration)
            }
            val bannerContainer = activity.bind.adContainer.adContainer
            AdHelper.showBanner(activity, bannerContainer)
            ViewCompat.setNestedScrollingEnabled(activity.bind.pathRecylerView,false)
            // The listener goes on the adapter just created, since each result discards the
            // previous adapter along with its listener.
            routeAdapter.listener = LineInfoListener(activity)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
