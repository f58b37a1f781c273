/*
 * Gathers the platforms and gates of one station from the nmrc_platform and nmrc_gate tables. It
 * posts them as a single list of DetailItem rows to the details LiveData. Platforms come first
 * with type 1, then gates with type 4. These are the same type codes that
 * StationDetailsDataCoroutine gives platform and gate rows.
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
import kotlin.ResultKt;
import kotlin.Unit;
import listitem.DetailItem;

import java.util.ArrayList;

@DebugMetadata(c = "vm.NoidaStationDetailsViewModel$getData$1", f = "NoidaStationDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class NoidaStationDetailsDataCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // Numeric station id, placed directly into both queries.
    public final int stationId;
    public final NoidaStationDetailsViewModel viewModel;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((NoidaStationDetailsDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData details = viewModel.details;
        DataHelper dataHelper = MetroData.database;
        ArrayList items = new ArrayList();
        int stationId = this.stationId;
        String gateQuery = "SELECT gate_id,toward FROM nmrc_gate Where station_id=" + stationId;
        String platformQuery = "SELECT platform_id,toward FROM nmrc_platform Where station_id=" + stationId;
        DataHelper queryHelper = MetroData.database;
        // Both cursors are opened before either is read; each is closed once its rows are copied.
        Cursor gateCursor = queryHelper.getDataFromQuery(gateQuery);
        Cursor platformCursor = queryHelper.getDataFromQuery(platformQuery);
        if (platformCursor.moveToFirst()) {
            do {
                DetailItem platform = new DetailItem();
                platform.name = platformCursor.getString(0);
                platform.detail = platformCursor.getString(1);
                // Type 1 marks a platform row; detail2 is set to an empty string because this
                // query returns only one direction column.
                platform.type = 1;
                platform.detail2 = "";
                items.add(platform);
            } while (platformCursor.moveToNext());
        }
        platformCursor.close();
        if (gateCursor.moveToFirst()) {
            do {
                DetailItem gate = new DetailItem();
                gate.name = gateCursor.getString(0);
                gate.detail = gateCursor.getString(1);
                // Type 4 marks a gate row.
                gate.type = 4;
                items.add(gate);
            } while (gateCursor.moveToNext());
        }
        gateCursor.close();
        // A station with no platforms or gates still posts an empty list, replacing any earlier
        // value.
        details.postValue(items);
        return Unit.INSTANCE;
    }

    public NoidaStationDetailsDataCoroutine(NoidaStationDetailsViewModel noidaStationDetailsViewModel, int stationId, Continuation<? super NoidaStationDetailsDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = noidaStationDetailsViewModel;
        this.stationId = stationId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured view model and station id into a new instance bound to the given
        // completion.
        return (Continuation<Unit>) (Continuation) new NoidaStationDetailsDataCoroutine(this.viewModel, this.stationId, (Continuation) completion);
    }
}
