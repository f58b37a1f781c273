package app.viewmodel;

import android.database.Cursor;

import coroutines.Continuation;
import app.coroutines.CoroutineScope;
import coroutinesinternal.DebugMetadata;
import coroutinesinternal.SuspendLambda;
import app.data.DataHelper;
import app.data.MetroData;
import functions.Function2;
import com.applovin.exoplayer2.c0_2;
import com.google.android.gms.internal.ads.nl;
import jvminternal.Intrinsics;
import kotlinbase.Unit;
import listitem.DetailItem;

import java.util.ArrayList;

@DebugMetadata(c = "vm.ParkingViewModel$getParking$1", f = "ParkingViewModel.kt", l = {}, m = "invokeSuspend")
public final class ParkingFareCoroutine extends SuspendLambda implements Function2 {

    public final int vehicleType;
    public final ParkingViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ParkingFareCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        nl.e(result);
        androidx.lifecycle.t_2 parking = viewModel.parking;
        viewModel.getClass();
        ArrayList items = new ArrayList();
        DataHelper dataHelper = MetroData.database;
        StringBuilder sb = new StringBuilder("select hours,fare from tbl_parking_fare where vehicle_type='");
        String query = c0_2.b(sb, this.vehicleType, "';");
        Cursor cursor = MetroData.database.getDataFromQuery(query);
        Intrinsics.checkNotNullExpressionValue(cursor, "dataHelper.getDataFromQuery(query)");
        if (cursor.moveToFirst()) {
            do {
                DetailItem fareItem = new DetailItem();
                fareItem.name = cursor.getString(0);
                fareItem.detail = cursor.getString(1);
                fareItem.type = 6;
                items.add(fareItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        parking.k(items);
        return Unit.INSTANCE;
    }

    public ParkingFareCoroutine(ParkingViewModel parkingViewModel, int vehicleType, Continuation<? super ParkingFareCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = parkingViewModel;
        this.vehicleType = vehicleType;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ParkingFareCoroutine(this.viewModel, this.vehicleType, (Continuation) completion);
    }
}
