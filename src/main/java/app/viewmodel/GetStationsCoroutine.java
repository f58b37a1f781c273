/*
 * Loads every row of nmrc_station_info on a background coroutine and turns each row into a
 * Station. It publishes the station list and the list of their names on the view model. When the
 * table has rows it also builds the route graph through loadGraph, sized to the number of
 * stations, so that stationNames positions and graph vertices line up for FindPathCoroutine.
 */
package app.viewmodel;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.MetroData;
import entity.Station;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;

@DebugMetadata(c = "vm.NoidaMetroViewModel$getStations$1", f = "NoidaMetroViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetStationsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NoidaMetroViewModel viewModel;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((GetStationsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Captured before the query, so the final post reaches the same LiveData whether or not
        // reading succeeds.
        androidx.lifecycle.MutableLiveData stations = viewModel.stations;
        viewModel.getClass();
        ArrayList stationList = new ArrayList();
        ArrayList<String> names = new ArrayList<>();
        try {
            Cursor cursor = MetroData.database.getDataFromQuery("select * from nmrc_station_info");
            Intrinsics.checkNotNullExpressionValue(cursor, "dataHelper.getDataFromQuery(query)");
            // Names and graph are published only when at least one row exists; with an empty table
            // only the empty station list is posted.
            if (cursor.moveToFirst()) {
                do {
                    Station station = new Station();
                    cursor.getInt(0);
                    station.name = cursor.getString(1);
                    station.line = cursor.getString(4);
                    cursor.getInt(5);
                    cursor.getInt(6);
                    cursor.getInt(7);
                    cursor.getInt(8);
                    station.id = cursor.getInt(10);
                    stationList.add(station);
                    names.add(station.name);
                } while (cursor.moveToNext());
                viewModel.stationNames.postValue(names);
                // Runs loadGraph on this same background thread, after the names are posted, with
                // one vertex slot per station read.
                viewModel.loadGraph(stationList.size());
            }
            cursor.close();
        } catch (Exception e) {
            e.getMessage();
        }
        stations.postValue(stationList);
        return Unit.INSTANCE;
    }

    public GetStationsCoroutine(NoidaMetroViewModel noidaMetroViewModel, Continuation<? super GetStationsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = noidaMetroViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model into a new instance bound to the given completion.
        return (Continuation<Unit>) (Continuation) new GetStationsCoroutine(this.viewModel, (Continuation) completion);
    }
}
