/*
 * Shared state for one route search: search shows a progress dialog, then RouteSearchTask reads
 * graph and stations and writes routes, routeList and routeListPath, which RouteViewLauncher later
 * sends on. search must run on the UI thread, and graph and stations must be set beforehand.
 */
package routeui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import model.RouteCandidate;
import model.Station;

public final class RouteFinder {
    public ArrayList<RouteCandidate> routes;
    public List<Station> stations;
    public ArrayList<String> routeList = new ArrayList<>();
    public ProgressDialog progressDialog;
    public ArrayList<String> routeListPath = new ArrayList<>();
    public app.handlers.StationGraph graph;

    @SuppressLint("StaticFieldLeak")
    public final void search(Activity activity, Integer fromStation, Integer toStation, String airport) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait");
        progressDialog.show();
        new RouteSearchTask(activity, this, fromStation, toStation, airport).execute();
    }
}
