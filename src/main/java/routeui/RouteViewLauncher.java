/*
 * Completion callback that starts RouteViewActivity with the finder's routeList, routeListPath and
 * the airport flag as extras.
 */
package routeui;

import android.app.Activity;
import android.content.Intent;

import com.sensiblelabs.delhimetroguide.route.RouteViewActivity;

import ads.display.AdHelper;

public final class RouteViewLauncher implements AdHelper.CompletionCallback {
    public final RouteFinder finder;
    public final Activity activity;
    public final String airport;

    @Override
    public final void onComplete() {
        Activity activity;
        Intent intent = new Intent(activity = this.activity, RouteViewActivity.class);
        RouteFinder finder = this.finder;
        // The lists are read from the finder when onComplete runs, not when the launcher is built,
        // so their contents at that moment are what gets sent.
        intent.putExtra("routelist", finder.routeList);
        intent.putExtra("airportconnected", airport);
        intent.putExtra("routelistpath", finder.routeListPath);
        activity.startActivity(intent);
    }

    public RouteViewLauncher(RouteFinder finder, Activity activity, String airport) {
        this.finder = finder;
        this.activity = activity;
        this.airport = airport;
    }
}
