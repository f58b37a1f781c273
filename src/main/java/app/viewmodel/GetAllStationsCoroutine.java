/*
 * Coroutine body that loads every station, sorts them by first letter and posts a list to
 * AllStationViewModel.allStations in which each run of same-letter stations follows a header
 * Station whose name is that letter and whose isTitle is true. create copies the view model into a
 * fresh instance, and invoke runs it at once with Unit.
 */
package app.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;


import java.util.ArrayList;
import java.util.Collections;

import app.data.MetroData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.Station;

/* compiled from: AllStationViewModel.kt */
@DebugMetadata(c = "vm.AllStationViewModel$getAllStation$1", f = "AllStationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetAllStationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllStationViewModel viewModel;

    public GetAllStationsCoroutine(AllStationViewModel viewModel, Continuation<? super GetAllStationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetAllStationsCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((GetAllStationsCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = viewModel.allStations;
        ArrayList allStations = MetroData.getAllStations();
        ArrayList arrayList = new ArrayList();
        // Collections.sort is stable and sorts in place, so stations sharing a first letter keep
        // the order getAllStations returned them in.
        Collections.sort(allStations, new FunctionComparator(FirstLetterComparator.INSTANCE));

        // Insert a header entry before each new first letter
        String temp = "";
        for (int i = 0; i < allStations.size(); i++) {
            Station station = (Station) allStations.get(i);
            System.out.println("value11222"+station);
            // Uses the same upper-casing as the sort key, so a and A fall under one header.
            String alphabet = String.valueOf(station.name.charAt(0)).toUpperCase();
            Intrinsics.checkNotNullExpressionValue(alphabet, "this as java.lang.String).toUpperCase()");
            // Relies on the sort above, since a letter seen again later would get a second header;
            // e.g. Alpha, Avon, Bay give header A, Alpha, Avon, header B, Bay.
            if (!TextUtils.equals(temp,alphabet)){
                Station header = new Station();
                header.name = alphabet;
                header.isTitle = true;
                arrayList.add(header);
                temp = alphabet;
            }
            arrayList.add(station);


        }

        // The posted list includes the header entries, and SearchStationsCoroutine later filters
        // this very value.
        liveData.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
