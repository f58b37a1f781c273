/*
 * Click handler that one class reuses for two screens, with kind deciding how the owner and
 * payload objects get cast. On a kind 0 click, a route step's station id goes to the adapter's
 * listener. Any other kind opens station details, but only when the station has bus data, and an
 * interstitial ad is shown before the screen starts.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.routes.lines.StartActivityAction;

import ads.display.AdHelper;

import model.LineRoute;
import model.Station;

import routeui.DialogUtil;

import ui.station.StationDetailed;
import ui.station.StationViewActivity;

/**
 * Kind 0 passes a line item's station to a RouteStepAdapter listener; any other kind opens station bus
 * details from StationViewActivity.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind ;
    public final Object owner;
    public final Object payload;

    public ItemClickListener(Object owner, int kind , Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        // Owner and payload have to match the kind, because a RouteStepAdapter with a
        // StationViewActivity payload, for example, would throw ClassCastException.
        switch(kind){
           case 0 -> {
               final RouteStepAdapter adapter = (RouteStepAdapter)owner;
               LineRoute lineRoute = (LineRoute)payload;
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               Intrinsics.checkNotNullParameter(lineRoute, "$lineRouteInfo");
               RouteStepAdapter.OnItemSelected itemListener = adapter.listener;
               // Throws if the adapter's listener was never set instead of silently ignoring the
               // click.
               Intrinsics.checkNotNull(itemListener);
               itemListener.onItemSelected(lineRoute.stationId);
           }
            default -> {
                final StationViewActivity c2 = (StationViewActivity)owner;
                final Station station = (Station)payload;
                final int flag = StationViewActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(c2, "this$0");
                Intrinsics.checkNotNullParameter(station, "$station");
                // The intent is built before the bus check, but it is only used once the
                // interstitial callback runs.
                Intent intent = new Intent(c2.getApplicationContext(), StationDetailed.class);
                intent.putExtra("stationId", station.id);
                // Category 2 is sent under the extra key spelled "catagory", so the receiving
                // screen has to read that exact key.
                intent.putExtra("catagory", 2);
                intent.putExtra("stname", station.name);
                String busInfo = station.busInfo;

                // Null, "0" and empty all count as no bus data and lead to the alert, while a
                // value such as "12,34" opens the details screen after the ad.
                if (busInfo != null && !Intrinsics.areEqual(busInfo, "0") && !Intrinsics.areEqual(station.busInfo, "")) {
                    AdHelper.showInterstitial(c2, new StartActivityAction(c2, intent));
                } else {
                    DialogUtil.showAlert(c2, "DTC Bus info Not Available", "DTC  Bus Information");
                }
            }
        }
    }
}
