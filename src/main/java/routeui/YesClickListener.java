/*
 * Dialog button handler that reruns RouteFinder.search for the captured station pair with airport
 * flag "yes", passed on later as the airportconnected extra of RouteViewActivity; NoClickListener
 * sends "no".
 */
package routeui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class YesClickListener implements DialogInterface.OnClickListener {
    public final RouteFinder finder;
    public final Activity activity;
    public final Integer fromStation;
    public final Integer toStation;


    public YesClickListener(RouteFinder finder, AppCompatActivity activity, Integer fromStation, Integer toStation) {
        this.finder = finder;
        this.activity = activity;
        this.fromStation = fromStation;
        this.toStation = toStation;
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the chosen button index is consulted.
        finder.search(activity, fromStation, toStation, "yes");

    }
}
