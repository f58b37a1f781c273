/*
 * Holds the metro screen's state as LiveData and loads the station data once, on creation, through
 * GetStationsCoroutine on the IO dispatcher. loadGraph turns the edge table into a StationGraph
 * and posts it to graph. FindPathCoroutine later reads graph and stationNames and posts its result
 * to route.
 */
package app.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.data.MetroData;
import kotlin.jvm.internal.Intrinsics;
import app.handlers.StationGraph;
import routemodel.RouteState;
import entity.Station;

import java.util.ArrayList;
import java.util.List;

public final class NoidaMetroViewModel extends ViewModel {

    /**
     * Posted by loadGraph, then read and reused by each route search.
     */
    public final MutableLiveData<StationGraph> graph;

    public final MutableLiveData<RouteState> route;

    /**
     * Positions in this list, plus one, give the graph vertex numbers used by the route search.
     */
    public final MutableLiveData<List<String>> stationNames;

    public final MutableLiveData<List<Station>> stations;

    public NoidaMetroViewModel() {
        this.stations = new MutableLiveData<>();
        this.graph = new MutableLiveData<>();
        this.stationNames = new MutableLiveData<>();
        this.route = new MutableLiveData<>();
        if (this.stations.getValue() == null) {
            // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new GetStationsCoroutine(this, null));
        }
    }

    public final void loadGraph(int size) {
        // Each edge row adds its second column to the adjacency list of its first, in that one
        // direction only: row (3, 4) adds 4 to adjacency[3]. A row whose first id is outside the
        // array or has no list is logged and skipped, and loading carries on.
        StationGraph routeFinder = new StationGraph(size);
        Cursor cursor = MetroData.database.getDataFromQuery("select * from nmrc_station_edges");
        Intrinsics.checkNotNullExpressionValue(cursor, "dataHelper.getDataFromQuery(query)");
        if (cursor.moveToFirst()) {
            do {
                int from = cursor.getInt(0);
                int to = cursor.getInt(1);
                try {
                    ArrayList<Integer>[] adjacency = routeFinder.adjacency;
                    if (adjacency != null) {
                        adjacency[from].add(new Integer(to));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            } while (cursor.moveToNext());
        }
        cursor.close();
        graph.postValue(routeFinder);
    }
}
