/*
 * Coroutine body that loads every station into FareViewModel.stations and posts their names, in
 * the same order, to stationNames. SearchFareCoroutine relies on that order to find a station from
 * a name by index. create copies the view model into a fresh instance, and invoke runs it at once
 * with Unit.
 */
package app.viewmodel;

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

/* compiled from: FareViewModel.kt */
@DebugMetadata(c = "vm.FareViewModel$getStations$1", f = "FareViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadFareStationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FareViewModel viewModel;

    public LoadFareStationsCoroutine(FareViewModel fareViewModel, Continuation<? super LoadFareStationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = fareViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadFareStationsCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadFareStationsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Assigned before the names are built, so stations is already set when observers receive
        // stationNames.
        this.viewModel.stations = MetroData.getAllStations();
        ArrayList<String> arrayList = new ArrayList<>();
        List stations = this.viewModel.stations;
        // A null list still leads to an empty name list being posted, so observers are notified
        // either way.
        if (stations != null) {
            for (Station station : (List<Station>) stations) {
                arrayList.add(station.name);
            }
        }
        // postValue is used because it may be called off the main thread and delivers the value on
        // the main thread.
        this.viewModel.stationNames.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
