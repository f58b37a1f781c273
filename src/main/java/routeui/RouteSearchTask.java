/*
 * Finds station-to-station paths off the UI thread and picks one to show. doInBackground asks the
 * StationGraph for all paths, sorts them and writes up to 15 into graph.pathBuilder joined by ':';
 * onPostExecute parses that text back, counts line changes per path, picks the fewest changes then
 * the shortest text, and opens the route view through an interstitial before dismissing the
 * progress dialog.
 */
package routeui;

import android.app.Activity;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads.display.AdHelper;

import model.RouteCandidate;
import model.Station;

public final class RouteSearchTask extends AsyncTask<Void, Void, Void> {
    public final RouteFinder finder;
    public final Integer fromStation;
    public final Integer toStation;
    public final Activity activity;
    public final String airport;

    public RouteSearchTask(Activity activity, RouteFinder finder, Integer fromStation, Integer toStation, String airport) {
        this.finder = finder;
        this.fromStation = fromStation;
        this.toStation = toStation;
        this.activity = activity;
        this.airport = airport;
    }

    @Override
    public final void onPreExecute() {
    }

    @Override
    public final Void doInBackground(Void... voids) {
        app.handlers.StationGraph graph = finder.graph;
        if (graph != null) {
            // Unboxing throws NullPointerException for a null station id.
            int sourceVertex = fromStation;
            int destinationVertex = toStation;
            if (graph.routes != null) {
                graph.routes = null;
            }

            // A fresh list replaces the previous search's routes before collectPaths runs, so
            // earlier results are not carried over.
            graph.routes = new ArrayList<>();
            boolean[] isVisited = new boolean[graph.size];
            ArrayList<Integer> pathList = new ArrayList<>();
            pathList.add(sourceVertex);

            //add source vertex to path[]
            //Call recursive utility
            graph.collectPaths(sourceVertex, destinationVertex, isVisited, pathList);
            graph.pathBuilder = new StringBuilder();
            Collections.sort(graph.routes, new app.handlers.StationGraph.RouteComparator());

            if (graph.routes != null) {
                // One route is written without ':' and is parsed by onPostExecute's else branch;
                // no routes leaves the text empty, which that branch splits into a single empty
                // id.
                if (graph.routes.size() == 1) {
                    graph.pathBuilder.append(graph.routes.get(0).path);
                } else if (graph.routes.size() > 1) {
                    // At most 15 entries are read. Each entry ends with ':', as in "1,2:1,3,2:".
                    for (int l = 0; l < Math.min(15, graph.routes.size()); l++) {
                        graph.pathBuilder.append(graph.routes.get(l).path);
                        graph.pathBuilder.append(":");
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        RouteFinder finder = this.finder;
        String routeStr = finder.graph.pathBuilder.toString();

        // ':' is present only when two or more routes were written.
        if (routeStr.contains(":")) {
            // split drops the trailing empty entry: "1,2:1,3,2:" gives ["1,2", "1,3,2"].
            String[] paths = routeStr.split(":");

            if (paths.length > 1) {
                finder.routes = new ArrayList<>();

                for (int j = 0; j < paths.length; j++) {
                    ArrayList<String> stationIds = new ArrayList<>(
                            Arrays.asList(paths[j].split(",")));
                    ArrayList<Station> foundStations = new ArrayList<>();

                    for (int i = 0; i < stationIds.size(); i++) {

                        for (int k = 0; k < finder.stations.size(); k++) {
                            // Each id is matched against every station, so ids with no station are
                            // dropped and the station order follows the path.
                            if (finder.stations.get(k).id.equals(stationIds.get(i))) {
                                foundStations.add(finder.stations.get(k));
                            }
                        }
                    }

                    // counts the stations where the route changes line
                    int interchangeCount = 0;
                    for (int i = 0; i < foundStations.size(); i++) {
                        Station station = foundStations.get(i);
                        String interchangeNames = station.interchange;
                        boolean isInterchange = false;

                        // Only flagged stations away from either end can count. Example lines
                        // Blue, Blue, Red with the middle flagged: it differs from the next line
                        // and the neighbours differ, so it counts; Blue, Red, Blue does not, since
                        // previous equals next. A flagged station's line must be non-null.
                        if (interchangeNames != null && !interchangeNames.equals("0") && !interchangeNames.equals("")) {
                            String previousLine = i > 0 ? foundStations.get(i - 1).line : "";
                            String lineName = station.line;
                            String nextLine = i < foundStations.size() - 1 ? foundStations.get(i + 1).line : "";
                            isInterchange = !lineName.equals(previousLine) && i > 0 && i < foundStations.size() - 1;
                            if (!lineName.equals(nextLine) && i > 0 && i < foundStations.size() - 1) {
                                isInterchange = true;
                            }
                            if (previousLine.equals(nextLine)) {
                                isInterchange = false;
                            }
                        }
                        if (isInterchange) {
                            interchangeCount++;
                        }
                    }

                    // The path text length stored here is what NameComparator compares later.
                    RouteCandidate match = new RouteCandidate(interchangeCount, paths[j].length(), paths[j]);
                    finder.routes.add(match);
                }

                // Fewest interchanges first; equal counts keep their order.
                Collections.sort(finder.routes, new MatchCountComparator());

                // routes sharing the lowest interchange count
                int minCount = finder.routes.get(0).interchangeCount;
                // Example counts [0, 0, 1] after sorting leave i = 2; i is at least 1 because
                // entry 0 always matches.
                int i = 0;
                while (i < finder.routes.size()) {
                    if (minCount != finder.routes.get(i).interchangeCount) {
                        break;
                    }
                    i++;
                }

                List<RouteCandidate> subSet = finder.routes.subList(0, i);
                // subList is a view, so this stable sort reorders the leading entries of
                // finder.routes in place; subSet.get(0) is the shortest path text among those with
                // the fewest interchanges.
                Collections.sort(subSet, new NameComparator());
                finder.routeListPath = null;
                // routeListPath comes from paths[0], the first path in RouteComparator order,
                // which can differ from the chosen route in routeList.
                finder.routeListPath = new ArrayList<>(
                        Arrays.asList(paths[0].split(",")));
                String routeStr1 = subSet.get(0).path;
                finder.routeList = null;
                finder.routeList = new ArrayList<>(
                        Arrays.asList(routeStr1.split(",")));

                RouteViewLauncher callbackRVA = new RouteViewLauncher(finder,
                        activity,
                        this.airport);
                // The route view opens through RouteViewLauncher.onComplete, which AdHelper
                // receives as its completion callback.
                AdHelper.showInterstitial(activity, callbackRVA);

            }
        } else {
            // This branch leaves routeListPath as it was, an empty list on a new RouteFinder.
            finder.routeList = new ArrayList<>(
                    Arrays.asList(routeStr.split(",")));

            RouteViewLauncher callbackRVA2 = new RouteViewLauncher(finder,
                    activity,
                    airport);
            AdHelper.showInterstitial(activity, callbackRVA2);

        }
        // Runs on every branch once any route view launch has been handed to AdHelper.
        finder.progressDialog.dismiss();
    }


}
