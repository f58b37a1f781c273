/*
 * Sets up the route screen: inflates RouteBinding, sets the toolbar, takes the autocomplete text
 * views inside the from and to fields, and gets a HomeViewModel. Stations are requested only when
 * the view model has no names yet, and the names are observed for the life of the activity.
 */
package com.sensiblelabs.delhimetroguide.route

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.handlers.CallbackObserver
import app.handlers.RouteListObserver
import app.viewmodel.HomeViewModel
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import databinding.RouteBinding
import routeui.DialogUtil

// The route screen: its own from/to fields; find and swap are wired once the station names arrive.
class RouteActivity : AppCompatActivity() {
    lateinit var binding: RouteBinding
    lateinit var viewModel: HomeViewModel
    lateinit var fromInput: MaterialAutoCompleteTextView
    lateinit var toInput: MaterialAutoCompleteTextView

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RouteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DialogUtil.setupToolbar(this, "Route")
        // The fields' edit texts must be MaterialAutoCompleteTextView in the layout, or this cast
        // throws during onCreate.
        fromInput = binding.from.editText as MaterialAutoCompleteTextView
        toInput = binding.to.editText as MaterialAutoCompleteTextView
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        // The view model outlives a rotation, so a recreated activity finds the names already
        // loaded and skips another fetch.
        if (viewModel.stationNames.value == null) {
            viewModel.getStations()
        }
        // LiveData delivers an already-set value to a new observer at once, so a recreated
        // activity is set up without waiting.
        viewModel.stationNames.observe(this, CallbackObserver(RouteListObserver(this), 0))
    }
}
