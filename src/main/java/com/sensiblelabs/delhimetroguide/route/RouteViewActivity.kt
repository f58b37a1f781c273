/*
 * Shows the route result with a toolbar and places a RouteViewFragment in the container, passing
 * it the route list and airport extras from the launching intent.
 */
package com.sensiblelabs.delhimetroguide.route

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.handlers.RouteViewFragment
import com.sensiblelabs.delhimetroguide.R
import routeui.DialogUtil

// The route result: hosts RouteViewFragment with the route and the airport answer from the search.
class RouteViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.route_view_activity)
        DialogUtil.setupToolbar(this, "Route")
        // After recreation the fragment manager restores the fragment by itself, so adding one
        // here again would stack a second.
        if (savedInstanceState == null) {
            val fragment = RouteViewFragment()
            // Either extra is null when the intent lacks it.
            RouteViewFragment.setRouteArguments(fragment, intent.getStringArrayListExtra("routelist"), intent.getStringExtra("airportconnected"))
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }
}
