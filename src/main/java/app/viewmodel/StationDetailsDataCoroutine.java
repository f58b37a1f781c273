/*
 * Fetches one kind of detail for a station and posts it as a list of DetailItem rows to the shared
 * details LiveData. The kind is chosen by type: 1 platforms, 2 buses, 4 gates, 5 nearby tourist
 * spots, 7 feeder services. Platforms and gates come from the nmrc tables or the tbl_ tables
 * depending on the numeric station id, while the other kinds always use tbl_ tables. Each call
 * posts at most one list, so observers see the latest completed call. Types 3, 6 and any other
 * value post nothing and leave the previous list in place.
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
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.regex.Pattern;

@DebugMetadata(c = "vm.StationDetailsViewModel$getData$1", f = "StationDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class StationDetailsDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Kept as text. Cases 1 and 4 parse it as an integer, so there it must be numeric; the other
    // cases place it in quotes or a LIKE pattern as it is.
    public final String stationId;

    // Selects the case below. Every row built gets a type equal to this value, either copied from
    // it or from a literal of the same number.
    public final int type;
    public final StationDetailsViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Both arguments are cast, so the scope must be a CoroutineScope and the continuation a
        // Continuation.
        return ((StationDetailsDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String stationId = this.stationId;

        // Every case that loads data posts to the same details LiveData, replacing what an earlier
        // call for another type posted.
        switch (this.type) {
            case 1:
                androidx.lifecycle.MutableLiveData platformDetails = viewModel.details;
                ArrayList platforms = new ArrayList<>();
                // Stations from id 239 on are read from the nmrc tables
                if (Integer.parseInt(stationId) >= 239) {
                    // The nmrc query gives a platform id and one direction, so detail2 is set
                    // empty below.
                    String platformQuery = "SELECT platform_id,toward FROM nmrc_platform Where station_id=" + stationId;

                    Cursor nmrcPlatformCursor = MetroData.database.getDataFromQuery(platformQuery);
                    Intrinsics.checkNotNullExpressionValue(nmrcPlatformCursor, "dataHelper.getDataFromQuery(platformQuery)");
                    if (nmrcPlatformCursor.moveToFirst()) {
                        do {
                            DetailItem platform = new DetailItem();
                            platform.name = nmrcPlatformCursor.getString(0);
                            platform.detail = nmrcPlatformCursor.getString(1);
                            platform.type = 1;
                            platform.detail2 = "";
                            platforms.add(platform);
                        } while (nmrcPlatformCursor.moveToNext());
                    }
                    nmrcPlatformCursor.close();
                } else {
                    DataHelper dataHelper = MetroData.database;
                    // Throws if stationId is null, before it is built into the query.
                    Intrinsics.checkNotNullParameter(stationId, "stationId");
                    // tbl_platforms holds two direction columns that are station ids, except that
                    // the first may be the text Terminal.
                    String platformQuery = "select platform_no,towards1,towards2 from tbl_platforms where from_station_id='" + stationId + "';";

                    Cursor platformCursor = MetroData.database.getDataFromQuery(platformQuery);
                    Intrinsics.checkNotNullExpressionValue(platformCursor, "dataHelper.getDataFromQuery(query)");
                    if (platformCursor.moveToFirst()) {
                        do {
                            DetailItem platform = new DetailItem();
                            platform.name = platformCursor.getString(0);
                            String towards = platformCursor.getString(1);
                            // Terminal is shown as it is. Any other value is treated as a station
                            // id and replaced by that station's name from getStationName, so "12"
                            // becomes the name stored for station 12.
                            if (!Intrinsics.areEqual(towards, "Terminal")) {
                                DataHelper towardsHelper = MetroData.database;
                                String towardsId = platformCursor.getString(1);
                                Intrinsics.checkNotNullExpressionValue(towardsId, "cursor.getString(1)");
                                platform.detail = MetroData.getStationName(towardsId);
                            } else {
                                platform.detail = towards;
                            }
                            DataHelper secondHelper = MetroData.database;
                            // The second direction is always resolved as a station id, without the
                            // Terminal check.
                            String secondTowardsId = platformCursor.getString(2);
                            Intrinsics.checkNotNullExpressionValue(secondTowardsId, "cursor.getString(2)");
                            platform.detail2 = MetroData.getStationName(secondTowardsId);
                            platform.type = this.type;
                            platforms.add(platform);
                        } while (platformCursor.moveToNext());
                    }
                    platformCursor.close();
                }
                // One list is posted for either source; with no rows it is empty.
                platformDetails.postValue(platforms);
                break;
            case 2:
                androidx.lifecycle.MutableLiveData busDetails = viewModel.details;
                ArrayList buses = new ArrayList<>();
                DataHelper busHelper = MetroData.database;
                Intrinsics.checkNotNullParameter(stationId, "");
                // Each bus row gives the route number as name, the origin as detail and the
                // destination as detail2.
                String busQuery = "select dtc_bus_routeno,originating_from,destination from tbl_dtc_bus where station_id='" + stationId + "'";

                Cursor busCursor = MetroData.database.getDataFromQuery(busQuery);
                Intrinsics.checkNotNullExpressionValue(busCursor, "dataHelper.getDataFromQuery(query)");
                if (busCursor.moveToFirst()) {
                    do {
                        DetailItem bus = new DetailItem();
                        bus.name = busCursor.getString(0);
                        bus.detail = busCursor.getString(1);
                        bus.detail2 = busCursor.getString(2);
                        bus.type = this.type;
                        buses.add(bus);
                    } while (busCursor.moveToNext());
                }
                busCursor.close();
                busDetails.postValue(buses);
                break;
            // No detail kind is loaded for these types, so nothing is posted and details keeps its
            // last value.
            case 3:
            case 6:
            default:
                break;
            case 4:
                androidx.lifecycle.MutableLiveData gateDetails = viewModel.details;
                ArrayList gates = new ArrayList<>();
                // Gates use the same id threshold as platforms, so one station's platforms and
                // gates come from the same family of tables.
                if (Integer.parseInt(stationId) >= 239) {
                    String gateQuery = "SELECT gate_id,toward FROM nmrc_gate Where station_id=" + stationId;
                    Cursor nmrcGateCursor = MetroData.database.getDataFromQuery(gateQuery);
                    Intrinsics.checkNotNullExpressionValue(nmrcGateCursor, "dataHelper.getDataFromQuery(platformQuery)");
                    if (nmrcGateCursor.moveToFirst()) {
                        do {
                            DetailItem gate = new DetailItem();
                            gate.name = nmrcGateCursor.getString(0);
                            gate.detail = nmrcGateCursor.getString(1);
                            gate.type = 4;
                            gates.add(gate);
                        } while (nmrcGateCursor.moveToNext());
                    }
                    nmrcGateCursor.close();
                } else {

                    DataHelper gateHelper = MetroData.database;
                    Intrinsics.checkNotNullParameter(stationId, "");
                    // tbl_gates gives a gate number and a towards text, which may contain #
                    // separators.
                    String gateQuery = "select gate_no,towards from tbl_gates where station_id='" + stationId + "';";

                    Cursor gateCursor = MetroData.database.getDataFromQuery(gateQuery);
                    Intrinsics.checkNotNullExpressionValue(gateCursor, "dataHelper.getDataFromQuery(query)");
                    if (gateCursor.moveToFirst()) {
                        do {
                            DetailItem gate = new DetailItem();
                            gate.name = gateCursor.getString(0);
                            String towards = gateCursor.getString(1);
                            Intrinsics.checkNotNullExpressionValue(towards, "data");
                            // Each # becomes " , ", so "North#South" is shown as "North , South";
                            // text without # is kept unchanged.
                            if (StringsKt.contains(towards, "#", false)) {
                                Pattern compile = Pattern.compile("#");
                                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                                towards = compile.matcher(towards).replaceAll(" , ");
                                Intrinsics.checkNotNullExpressionValue(towards, "nativePattern.matcher(in…).replaceAll(replacement)");
                            }
                            gate.detail = towards;
                            gate.type = this.type;
                            gates.add(gate);
                        } while (gateCursor.moveToNext());
                    }
                    gateCursor.close();
                }
                gateDetails.postValue(gates);
                break;
            case 5:
                androidx.lifecycle.MutableLiveData spotDetails = viewModel.details;
                ArrayList spots = new ArrayList<>();
                DataHelper spotHelper = MetroData.database;
                Intrinsics.checkNotNullParameter(stationId, "");
                // The LIKE pattern matches the station id anywhere inside nearest_metro, so a row
                // whose nearest_metro text contains this id among other text is included.
                String spotQuery = "select ts_name,ts_distance,ts_address,ts_description from tbl_tourist_spots where nearest_metro like '%" + stationId + "%';";

                Cursor spotCursor = MetroData.database.getDataFromQuery(spotQuery);
                Intrinsics.checkNotNullExpressionValue(spotCursor, "dataHelper.getDataFromQuery(query)");
                if (spotCursor.moveToFirst()) {
                    do {
                        DetailItem spot = new DetailItem();
                        spot.name = spotCursor.getString(0);
                        spot.detail = spotCursor.getString(1);
                        spot.detail2 = spotCursor.getString(2);
                        // Tourist spots fill all four text fields: name, distance, address and
                        // description.
                        spot.description = spotCursor.getString(3);
                        spot.type = this.type;
                        spots.add(spot);
                    } while (spotCursor.moveToNext());
                }
                spotCursor.close();
                spotDetails.postValue(spots);
                break;
            case 7:
                androidx.lifecycle.MutableLiveData feederDetails = viewModel.details;
                ArrayList feeders = new ArrayList<>();
                DataHelper feederHelper = MetroData.database;
                Intrinsics.checkNotNullParameter(stationId, "");
                // Each feeder row gives the route number as name, the start address as detail and
                // the end address as detail2.
                String feederQuery = "select route_no,from_addr,to_addr from tbl_feeder_services where station_id='" + stationId + "';";

                Cursor feederCursor = MetroData.database.getDataFromQuery(feederQuery);
                Intrinsics.checkNotNullExpressionValue(feederCursor, "dataHelper.getDataFromQuery(query)");
                if (feederCursor.moveToFirst()) {
                    do {
                        DetailItem feeder = new DetailItem();
                        feeder.name = feederCursor.getString(0);
                        feeder.detail = feederCursor.getString(1);
                        feeder.detail2 = feederCursor.getString(2);
                        feeder.type = this.type;
                        feeders.add(feeder);
                    } while (feederCursor.moveToNext());
                }
                feederCursor.close();
                feederDetails.postValue(feeders);
                break;

        }
        return Unit.INSTANCE;
    }

    // Type comes before the view model here, and create passes the fields back in this same order.
    public StationDetailsDataCoroutine(int type, StationDetailsViewModel stationDetailsViewModel, String stationId, Continuation<? super StationDetailsDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.type = type;
        this.viewModel = stationDetailsViewModel;
        this.stationId = stationId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies the captured type, view model and station id into a new instance bound to the
        // given completion.
        return (Continuation<Unit>) (Continuation) new StationDetailsDataCoroutine(this.type, this.viewModel, this.stationId, (Continuation) completion);
    }
}
