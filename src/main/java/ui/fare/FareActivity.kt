/*
 * Sets up a fare lookup screen: it inflates the binding, shows the fare result views, fills both
 * station pickers and passes button presses to FareClickListener. Station names load on an IO
 * coroutine in the ViewModel's scope. They reach the pickers through a LiveData observer tied to
 * this activity's lifecycle. The bind field is public so FareSummaryUpdater can write fare results
 * into its views.
 */
package ui.fare

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.sensiblelabs.delhimetroguide.R
import listener.FareClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.FareViewModel
import databinding.FareBinding
import routeui.DialogUtil

class FareActivity() : AppCompatActivity() {
    /**
     * Set in onCreate, so FareSummaryUpdater must not run before onCreate has finished, or this
     * lateinit access throws.
     */
    lateinit var bind: FareBinding

    lateinit var viewModel: FareViewModel

    lateinit var from: MaterialAutoCompleteTextView
    lateinit var to: MaterialAutoCompleteTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = FareBinding.inflate(layoutInflater)
        setContentView(bind.root)
        DialogUtil.setupToolbar(this, "Fare")

        // These casts assume the layout's from and to fields hold MaterialAutoCompleteTextView
        // editors; any other editor type throws ClassCastException here.
        from = bind.from.editText as MaterialAutoCompleteTextView
        to = bind.to.editText as MaterialAutoCompleteTextView

        findViewById<View>(R.id.btn2).visibility = View.VISIBLE
        findViewById<View>(R.id.fare_data).visibility = View.VISIBLE
        findViewById<View>(R.id.card_fare).visibility = View.VISIBLE
        findViewById<View>(R.id.card_fare_data).visibility = View.VISIBLE
        findViewById<View>(R.id.card_fare_cons).visibility = View.VISIBLE
        findViewById<View>(R.id.card_fare_cons_data).visibility = View.VISIBLE

        // ViewModelProvider returns the same FareViewModel after a configuration change, which the
        // null check below relies on.
        viewModel = ViewModelProvider(this).get(FareViewModel::class.java)


        // Loads only when the ViewModel has no station names yet, so a rotation reuses the list
        // already held instead of reloading it.
        if (viewModel.stationNames.value == null) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadStationNames()
            }
        }
        viewModel.stationNames.observe(this, Observer { stationNames ->

                if (stationNames != null) {
                    // Each field gets its own adapter, so filtering typed text in one picker does
                    // not narrow the list shown by the other.
                    val adapter1 = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, stationNames)
                    val adapter2 = ArrayAdapter(applicationContext, android.R.layout.simple_list_item_1, stationNames)
                    from.setAdapter(adapter1)
                    to.setAdapter(adapter2)
                }

        })

        // The listener receives this activity, giving it access to bind and viewModel.
        bind.btn.setOnClickListener(FareClickListener(this))

    }
}
