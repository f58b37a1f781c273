/*
 * Dialog button handler that reruns RouteFinder.search for the captured station pair with the
 * airport flag "no", which later reaches RouteViewActivity as the airportconnected extra;
 * YesClickListener sends "yes".
 */
package routeui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

public final class NoClickListener implements DialogInterface.OnClickListener {
    public final RouteFinder finder;
    public final Activity activity;
    public final Integer fromStation;
    public final Integer toStation;


    public NoClickListener(RouteFinder finder, AppCompatActivity activity, Integer fromStation, Integer toStation) {
        this.finder = finder;
        this.activity = activity;
        this.fromStation = fromStation;
        this.toStation = toStation;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored.
        finder.search(activity, fromStation, toStation, "no");
    }
}
