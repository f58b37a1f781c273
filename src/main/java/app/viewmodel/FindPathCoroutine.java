/*
 * Computes a route between two station names on a background coroutine and publishes it to the
 * view model's route LiveData. The result holds a fare, a distance-and-time summary and one
 * display item per station. It maps the names to graph vertices through stationNames and asks the
 * shared StationGraph for candidate paths. It then turns the first candidate's comma-separated ids
 * into Station rows from the database and sums segment distances and times for each consecutive
 * pair. It reads stationNames and graph, which GetStationsCoroutine and loadGraph post earlier, so
 * it must run only after both hold values.
 */
package app.viewmodel;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.DataHelper;
import app.data.MetroData;
import entity.Station;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import model.LineRoute;
import model.RouteCandidate;
import app.handlers.StationGraph;
import routemodel.RouteState;
import routemodel.RouteSummary;
import route.RouteSegment;
import routeui.DialogUtil;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@DebugMetadata(c = "vm.NoidaMetroViewModel$findPath$1", f = "NoidaMetroViewModel.kt", l = {}, m = "invokeSuspend")
public final class FindPathCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Looked up in stationNames with indexOf, so it must equal an entry exactly; the same holds
    // for toStation.
    public final String fromStation;

    public final String toStation;
    public final NoidaMetroViewModel viewModel;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance through create and runs its body at once with Unit as the resume
        // value.
        return ((FindPathCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        List<String> fromNames = viewModel.stationNames.getValue();
        // Throws a NullPointerException if the station names have not been posted yet; the graph
        // check below does the same.
        Intrinsics.checkNotNull(fromNames);
        int fromIndex = fromNames.indexOf(fromStation);
        List<String> toNames = viewModel.stationNames.getValue();
        Intrinsics.checkNotNull(toNames);
        int toIndex = toNames.indexOf(toStation);
        StationGraph routeFinder = viewModel.graph.getValue();
        Intrinsics.checkNotNull(routeFinder);
        // Graph vertices are numbered from 1, so the 0-based list position is shifted: the third
        // name (index 2) becomes vertex 3. A name missing from the list gives indexOf -1 and so
        // vertex 0.
        int source = fromIndex + 1;
        int destination = toIndex + 1;
        // Resets the candidate list so results of an earlier search on the shared graph are not
        // mixed in, since the first entry of routes is read below.
        routeFinder.routes = null;
        routeFinder.routes = new ArrayList();
        // One visited flag per vertex, plus a path that already holds the source, form the
        // starting state for the search from source to destination.
        boolean[] visited = new boolean[routeFinder.size];
        ArrayList currentPath = new ArrayList();
        currentPath.add(new Integer(source));
        routeFinder.collectPaths(source, destination, visited, currentPath);
        StringBuilder sb = new StringBuilder();
        // Needs collectPaths to have added at least one candidate; only the first is used, through
        // the text form of its path.
        sb.append((Object) ((RouteCandidate) routeFinder.routes.get(0)).path);
        String path = sb.toString();
        Intrinsics.checkNotNullExpressionValue(path, "builder.toString()");
        // Kotlin's Regex.split with limit 0 keeps empty pieces, so "4,5,6," gives "4", "5", "6"
        // and "". The empty piece is skipped by the length check below.
        String[] parts = (String[]) ((Collection) new Regex(",").split(path, 0)).toArray(new String[0]);
        Collection idList = (Collection) CollectionsKt.listOf(Arrays.copyOf(parts, parts.length));
        ArrayList stationIds = new ArrayList(idList);
        ArrayList stations = new ArrayList();
        int idCount = stationIds.size();
        for (int index = 0; index < idCount; index++) {
            DataHelper dataHelper = MetroData.database;
            Object item = stationIds.get(index);
            Intrinsics.checkNotNullExpressionValue(item, "listStation[i]");
            String stationId = (String) item;
            Station station = null;
            // Each id is queried on its own; a found row supplies name (column 1), line (column 4)
            // and id (column 10). An id with no row adds nothing, so stations can be shorter than
            // stationIds.
            if (stationId.length() > 0) {
                Cursor cursor = MetroData.database.getDataFromQuery("SELECT * FROM nmrc_station_info WHERE station_id" + '=' + Integer.parseInt(stationId));
                if (cursor.moveToFirst()) {
                    station = new Station();
                    cursor.getInt(0);
                    station.name = cursor.getString(1);
                    station.line = cursor.getString(4);
                    station.id = cursor.getInt(10);
                }
                cursor.close();
            }
            Station found = station;
            if (found != null) {
                stations.add(found);
            }
        }
        // Segments count in either direction: a pair matches whether it is stored as from-to or
        // to-from.
        ArrayList<RouteSegment> stationDistances = MetroData.getStationDistanceTimes();
        int stationCount = stations.size();
        int totalTime = 0;
        double totalDistance = 0.0d;
        for (int position = 0; position < stationCount; position++) {
            int currentId = ((Station) stations.get(position)).id;
            System.out.println("value of Station" + currentId + " ");
            int nextId = 0;
            // For the last station nextId stays 0, so it only matches a segment with an end id of
            // 0.
            if (position < stations.size() - 1) {
                nextId = ((Station) stations.get(position + 1)).id;
            }
            int segmentCount = stationDistances.size();
            for (int segment = 0; segment < segmentCount; segment++) {
                int fromId = stationDistances.get(segment).fromId;
                int toId = stationDistances.get(segment).toId;
                // Every matching segment adds to the totals. For route ids 7, 8, 9 with segments
                // (7, 8, distance "1.2", time 2) and (9, 8, distance "0.8", time 2), the totals
                // are 2.0 and 4.
                if ((currentId == fromId && nextId == toId) || (currentId == toId && nextId == fromId)) {
                    String distanceString = stationDistances.get(segment).distance;
                    int time = stationDistances.get(segment).time;
                    Intrinsics.checkNotNullExpressionValue(distanceString, "distanceString");
                    totalDistance += Double.parseDouble(distanceString);
                    totalTime += time;
                }
            }
        }
        // The "#.##" pattern keeps up to two decimals and drops trailing zeros: 2.0 becomes "2"
        // and 4.126 becomes "4.13".
        String format = new DecimalFormat("#.##").format(totalDistance);
        Intrinsics.checkNotNullExpressionValue(format, "df2.format(distance)");
        RouteSummary routeSummary = new RouteSummary(format, totalTime);
        // Fare tier by the number of stations on the route
        int fare = DialogUtil.getFare(stations.size());
        ArrayList routeItems = new ArrayList();
        // Needs at least one resolved station. Start and end are recognised by name, so on a
        // one-station route the first branch below wins.
        String firstName = ((Station) stations.get(0)).name;
        String lastName = ((Station) stations.get(stations.size() - 1)).name;
        int routeLength = stations.size();
        for (int position = 0; position < routeLength; position++) {
            LineRoute lineRoute = new LineRoute();
            lineRoute.stationCode = "";
            lineRoute.stationId = ((Station) stations.get(position)).id;
            String name = ((Station) stations.get(position)).name;
            String line = ((Station) stations.get(position)).line;
            // Case-sensitive comparison, since ignoreCase is false.
            if (StringsKt.equals(name, firstName, false)) {
                lineRoute.travelTime = DialogUtil.getStartTime();
                lineRoute.isStart = true;
                lineRoute.towards = "Toward : Aqua Line";
            } else if (StringsKt.equals(name, lastName, false)) {
                // Arrival time is the start time plus the summed segment time, passed as text to
                // addTwoTimes.
                String label = "" + routeSummary.time;
                lineRoute.travelTime = DialogUtil.addTwoTimes(DialogUtil.getStartTime(), label);
                lineRoute.isEnd = true;
            } else {
                // Every station whose name matches neither end is marked as a change point, with
                // empty direction and code.
                lineRoute.isChange = true;
                lineRoute.towards = "";
                lineRoute.stationCode = "";
            }
            lineRoute.stationName = name;
            lineRoute.lineColor = line;
            // Inserting at position is the same as appending, because the list already holds
            // exactly position items.
            routeItems.add(position, lineRoute);
        }
        // postValue hands the state to the main thread, so observers see it after this background
        // work ends.
        viewModel.route.postValue(new RouteState(fare, routeSummary, routeItems));
        return Unit.INSTANCE;
    }

    public FindPathCoroutine(NoidaMetroViewModel noidaMetroViewModel, String fromStation, String toStation, Continuation<? super FindPathCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = noidaMetroViewModel;
        this.fromStation = fromStation;
        this.toStation = toStation;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model and station names into a new instance bound to the given
        // completion; the value argument is ignored.
        return (Continuation<Unit>) (Continuation) new FindPathCoroutine(viewModel, this.fromStation, this.toStation, (Continuation) completion);
    }
}
