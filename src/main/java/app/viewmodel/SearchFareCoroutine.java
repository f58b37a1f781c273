/*
 * Coroutine body that works out the fare between two stations chosen by name and posts it with two
 * derived amounts as a FareResult. Names are turned into stations through their index in
 * stationNames, and the parsed ids pick the rule. If both ids are below 239, MetroData.getFare is
 * used. If both are 239 or above, a step count goes through DialogUtil.getFare. Mixed pairs add
 * getFare to or from 234 to a step charge for the high end.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.data.MetroData;
import fare.FareResult;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import model.Station;
import routeui.DialogUtil;

/* compiled from: FareViewModel.kt */
@DebugMetadata(c = "vm.FareViewModel$searchFare$1", f = "FareViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchFareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FareViewModel viewModel;
    public final String $from;
    public final String $to;

    public SearchFareCoroutine(FareViewModel fareViewModel, String str, String str2, Continuation<? super SearchFareCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = fareViewModel;
        this.$from = str;
        this.$to = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchFareCoroutine(this.viewModel, this.$from, this.$to, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchFareCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List<? extends Station> stations = this.viewModel.stations;
        // Both stations and names must already be loaded by LoadFareStationsCoroutine, or this
        // throws NullPointerException.
        Intrinsics.checkNotNull(stations);
        MutableLiveData<List<String>> stationNames = this.viewModel.stationNames;
        List<String> names = stationNames.getValue();
        Intrinsics.checkNotNull(names);
        // indexOf gives -1 for a name that is not in the list, and get(-1) throws
        // IndexOutOfBoundsException, so from and to must be exact loaded names.
        String fromId = stations.get(names.indexOf(this.$from)).id;
        Intrinsics.checkNotNullExpressionValue(fromId, "stationData!![stations.value!!.indexOf(from)].id");
        int parseInt = Integer.parseInt(fromId);
        List<? extends Station> stations2 = this.viewModel.stations;
        Intrinsics.checkNotNull(stations2);
        List<String> names2 = stationNames.getValue();
        Intrinsics.checkNotNull(names2);
        String toId = stations2.get(names2.indexOf(this.$to)).id;
        Intrinsics.checkNotNullExpressionValue(toId, "stationData!![stations.value!!.indexOf(to)].id");
        int parseInt2 = Integer.parseInt(toId);
        String str = "value Of Fare" + parseInt + "  " + parseInt2;
        System.out.println(str);
        int i = 0;
        int fare = 0;
        if (parseInt < 239 && parseInt2 < 239) {
            fare = MetroData.getFare(parseInt, parseInt2);
        } else if (parseInt >= 239 && parseInt2 >= 239) {
            // Counts the ids from the lower one to the higher one inclusive; e.g. 245 and 242 give
            // i = 4. Equal ids leave both i and the fare at 0.
            if (parseInt > parseInt2) {
                while (parseInt >= parseInt2) {
                    parseInt--;
                    i++;
                }
            } else if (parseInt2 > parseInt) {
                while (parseInt2 >= parseInt) {
                    parseInt2--;
                    i++;
                }
            }
        } else if (parseInt >= 239) {
            // From at 239 or above: fare from 234 to the destination, plus a step per id from 239
            // up to from; e.g. from 241 gives i = 3.
            fare = MetroData.getFare(234, parseInt2);
            while (parseInt >= 239) {
                parseInt--;
                i++;
            }
        } else {
            // To at 239 or above: the mirror case, with fare from the origin to 234 and i = to -
            // 238.
            fare = MetroData.getFare(parseInt, 234);
            while (parseInt2 >= 239) {
                parseInt2--;
                i++;
            }
        }
        // i is 0 when both ids are below 239 or are equal at 239 or above, so no step charge is
        // added.
        if (i != 0) {
            fare += DialogUtil.getFare(i);
        }
        // Integer division rounds the 10% discount down; e.g. fare 30 gives 27 and fare 25 gives
        // 23.
        int cardFare = fare - ((fare * 10) / 100);
        int consFare = fare - 10;
        // Only a fare of exactly 10 hits this case, and it keeps consFare at 10; e.g. fare 30
        // gives 20.
        if (consFare == 0) {
            consFare = 10;
        }
        FareViewModel fareViewModel = this.viewModel;
        fareViewModel.fare.postValue(new FareResult(fare, cardFare, consFare));
        return Unit.INSTANCE;
    }
}
