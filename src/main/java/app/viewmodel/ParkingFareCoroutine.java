/*
 * Reads the parking fares for one vehicle type from tbl_parking_fare. It posts them to the parking
 * view model's LiveData as DetailItem rows of type 6, each pairing an hours value with its fare.
 */
package app.viewmodel;

import android.database.Cursor;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.DataHelper;
import app.data.MetroData;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import listitem.DetailItem;

import java.util.ArrayList;

@DebugMetadata(c = "vm.ParkingViewModel$getParking$1", f = "ParkingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ParkingFareCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Placed inside quotes in the query, so 2 gives vehicle_type='2'.
    public final int vehicleType;
    public final ParkingViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both arguments are cast, so the scope must be a CoroutineScope and the continuation a
        // Continuation.
        return ((ParkingFareCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData parking = viewModel.parking;
        viewModel.getClass();
        ArrayList items = new ArrayList();
        DataHelper dataHelper = MetroData.database;
        StringBuilder sb = new StringBuilder("select hours,fare from tbl_parking_fare where vehicle_type='");
        String query = sb.append(this.vehicleType).append("';").toString();
        Cursor cursor = MetroData.database.getDataFromQuery(query);
        Intrinsics.checkNotNullExpressionValue(cursor, "dataHelper.getDataFromQuery(query)");
        if (cursor.moveToFirst()) {
            do {
                DetailItem fareItem = new DetailItem();
                // Column 0 is hours and column 1 is fare, following the select list.
                fareItem.name = cursor.getString(0);
                fareItem.detail = cursor.getString(1);
                fareItem.type = 6;
                items.add(fareItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // A vehicle type with no rows posts an empty list.
        parking.postValue(items);
        return Unit.INSTANCE;
    }

    public ParkingFareCoroutine(ParkingViewModel parkingViewModel, int vehicleType, Continuation<? super ParkingFareCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = parkingViewModel;
        this.vehicleType = vehicleType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model and vehicle type into a new instance bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new ParkingFareCoroutine(this.viewModel, this.vehicleType, (Continuation) completion);
    }
}
