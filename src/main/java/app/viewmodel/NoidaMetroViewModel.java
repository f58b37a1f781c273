package app.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.h0_2;

import coroutinescore.Dispatchers;
import app.data.MetroData;
import jvminternal.Intrinsics;
import app.handlers.RouteFinder;
import routemodel.RouteState;
import entity.Station;

import java.util.ArrayList;
import java.util.List;

public final class NoidaMetroViewModel extends h0_2 {

    public final androidx.lifecycle.t_2<RouteFinder> graph;

    public final androidx.lifecycle.t_2<RouteState> route;

    public final androidx.lifecycle.t_2<List<String>> stationNames;

    public final androidx.lifecycle.t_2<List<Station>> stations;

    public NoidaMetroViewModel() {
        this.stations = new androidx.lifecycle.t_2<>();
        this.graph = new androidx.lifecycle.t_2<>();
        this.stationNames = new androidx.lifecycle.t_2<>();
        this.route = new androidx.lifecycle.t_2<>();
        if (this.stations.d() == null) {
            androidx.activity.o_2.i(com.google.ads.mediation.unity.h_2.d(this), Dispatchers.IO, new GetStationsCoroutine(this, null), 2);
        }
    }

    public final void loadGraph(int size) {
        RouteFinder routeFinder = new RouteFinder(size);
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
        graph.k(routeFinder);
    }
}
