/*
 * Coroutine body that filters AllStationViewModel.allStations by a search key and posts the
 * matches to searchResults. Each station name and the key are lower-cased with the default locale
 * and matched by substring, keeping list order. Header entries posted by GetAllStationsCoroutine
 * are kept whenever their letter contains the key. create copies the view model and key into a
 * fresh instance, and invoke runs it at once with Unit.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import model.Station;

/* compiled from: AllStationViewModel.kt */
@DebugMetadata(c = "vm.AllStationViewModel$searchList$1", f = "AllStationViewModel.kt", l = {}, m = "invokeSuspend")
public final class SearchStationsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllStationViewModel viewModel;
    public final String $searchKey;

    public SearchStationsCoroutine(AllStationViewModel viewModel, String searchKey, Continuation<? super SearchStationsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        $searchKey = searchKey;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchStationsCoroutine(viewModel, $searchKey, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SearchStationsCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData mutableLiveData = viewModel.searchResults;
        // Reads the current value, so a search run before allStations is posted finds null and
        // posts null to searchResults.
        List<Station> list = viewModel.allStations.getValue();
        ArrayList arrayList = null;
        if (list != null) {
            Iterable iterable = list;
            arrayList = new ArrayList();
            for (Object next : iterable) {
                String name = ((Station) next).name;
                // A station with a null name throws here and ends the search.
                Intrinsics.checkNotNullExpressionValue(name, "it.name");
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                String str = $searchKey;
                Locale locale2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault()");
                String lowerCase2 = str.toLowerCase(locale2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
                // Both sides are already lower-cased, so ignoreCase is false; e.g. key GATE
                // becomes gate and matches North Gate.
                if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                    arrayList.add(next);
                }
            }
        }
        // A new list is posted on each search, so searchResults never shares its list object with
        // allStations.
        mutableLiveData.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
