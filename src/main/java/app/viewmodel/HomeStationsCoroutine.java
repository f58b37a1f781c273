/*
 * Coroutine body that loads all stations into HomeViewModel, builds a RouteFinder over them with a
 * StationGraph sized to the station count, and fills the graph from tbl_edges. Each row adds its
 * second column to the adjacency list at its first column, with no reverse entry added here. Last
 * it posts the station names in the same order as stations, which HomeViewModel.findRoute depends
 * on to map a chosen name back to its Station by index.
 */
package app.viewmodel;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.data.MetroData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import model.Station;
import routeui.RouteFinder;

/* compiled from: HomeViewModel.kt */
@DebugMetadata(c = "vm.HomeViewModel$getStations$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class HomeStationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public HomeStationsCoroutine(HomeViewModel homeViewModel, Continuation<? super HomeStationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HomeStationsCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HomeStationsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.stations = MetroData.getAllStations();
        this.viewModel.router = new RouteFinder();
        this.viewModel.router.stations = (List<Station>) this.viewModel.stations;
        // Edge endpoints index into this graph, so they are expected to lie between 0 and the
        // station count minus one.
        this.viewModel.router.graph = new app.handlers.StationGraph(this.viewModel.stations.size());
        // Each row of tbl_edges links two station indexes in the graph
        Cursor data = MetroData.database.getDataFromQuery("select * from tbl_edges");
        // A null cursor or an empty table leaves the graph without edges, but the names are still
        // posted.
        if (data != null && data.moveToFirst()) {
            while (true) {
                // Both columns are read as text and parsed; a non-numeric value throws
                // NumberFormatException, which the try below does not catch.
                int parseInt = Integer.parseInt(data.getString(0));
                int parseInt2 = Integer.parseInt(data.getString(1));
                app.handlers.StationGraph graph = this.viewModel.router.graph;
                try {
                    ArrayList<Integer>[] arrayListArr = graph.adjacency;
                    // If adjacency is null the edge is skipped without notice.
                    if (arrayListArr != null) {
                        arrayListArr[parseInt].add(Integer.valueOf(parseInt2));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (NullPointerException e2) {
                    e2.printStackTrace();
                }
                if (!data.moveToNext()) {
                    break;
                }
            }
        }
        if (data != null) {
            data.close();
        }
        ArrayList<String> arrayList = new ArrayList<>();
        List stations = this.viewModel.stations;
        if (stations != null) {
            Iterable<Station> iterable = (List<Station>) stations;
            for (Station station : iterable) {
                arrayList.add(station.name);
            }
        }
        // Posted only after stations and router are assigned, so observers receive names after the
        // route data is in place.
        this.viewModel.stationNames.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
