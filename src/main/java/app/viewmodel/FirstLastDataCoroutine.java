/*
 * Coroutine body that reads the train-timing rows for one station, filtered by the captured s
 * against isFirst, and posts them to FirstLastViewModel.timings. invokeSuspend queries
 * tbl_train_timings, turns each row into a DetailItem holding the terminal station's name and the
 * time, and posts the whole list at once. create copies the view model, id and s into a fresh
 * instance, and invoke runs that copy straight away with Unit.
 */
package app.viewmodel;

import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.lifecycle.MutableLiveData;


import java.util.ArrayList;

import app.data.DataHelper;
import app.data.MetroData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import listitem.DetailItem;

/* compiled from: FirstLastViewModel.kt */
@DebugMetadata(c = "vm.FirstLastViewModel$getData$1", f = "FirstLastViewModel.kt", l = {}, m = "invokeSuspend")
public final class FirstLastDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirstLastViewModel viewModel;
    public final String $id;
    public final String $s;

    public FirstLastDataCoroutine(FirstLastViewModel firstLastViewModel, String str, String str2, Continuation<? super FirstLastDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = firstLastViewModel;
        this.$id = str;
        this.$s = str2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstLastDataCoroutine(this.viewModel, this.$id, this.$s, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstLastDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData liveData = this.viewModel.timings;
        ArrayList arrayList = new ArrayList();
        DataHelper dataBase = MetroData.database;
        String id = $id;
        // A null id or s throws here, before any query runs.
        Intrinsics.checkNotNullParameter(id, "id");
        String s = $s;
        Intrinsics.checkNotNullParameter(s, "s");
        // sqlEscapeString quotes each value and doubles embedded quotes, so both are compared as
        // string literals; e.g. id 12 and s 1 give station_id='12' AND isFirst='1'.
        String query = "select terminal_station,time from tbl_train_timings where station_id=" +
                DatabaseUtils.sqlEscapeString(id) + " AND isFirst=" +
                DatabaseUtils.sqlEscapeString(s);
        Cursor data = MetroData.database.getDataFromQuery(query);
        // A null cursor from getDataFromQuery throws here instead of failing inside the loop.
        Intrinsics.checkNotNullExpressionValue(data, "dataHelper.getDataFromQuery(query)");
        // With no matching rows the loop is skipped and an empty list is still posted, replacing
        // any earlier timings.
        if (data.moveToFirst()) {
            do {
                DetailItem detailItem = new DetailItem();
                String terminalStation = data.getString(0);
                DataHelper dataHelper = MetroData.database;
                Intrinsics.checkNotNullExpressionValue(terminalStation, "terminalStation");
                // Column 0 goes through MetroData.getStationName to get the display name; column
                // 1, the time, is stored unchanged as the detail.
                detailItem.name = MetroData.getStationName(terminalStation);
                detailItem.detail = data.getString(1);
                detailItem.type = 0;
                arrayList.add(detailItem);
            } while (data.moveToNext());
        }
        data.close();
        // postValue can be called from any thread and delivers the list to observers on the main
        // thread.
        liveData.postValue(arrayList);
        return Unit.INSTANCE;
    }
}
