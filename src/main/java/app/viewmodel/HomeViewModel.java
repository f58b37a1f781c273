/*
 * Holds the stations, a RouteFinder and the station-name list that HomeStationsCoroutine fills,
 * and checks a from/to pair chosen by name before starting a route search. findRoute turns each
 * name into a Station through its index in stationNames, which lines up with stations because both
 * come from the same list in order. Each invalid case shows an alert instead of searching.
 */
package app.viewmodel;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.Station;
import routeui.DialogUtil;
import routeui.NoClickListener;
import routeui.RouteFinder;
import routeui.YesClickListener;

/* compiled from: HomeViewModel.kt */
public final class HomeViewModel extends ViewModel {
    public List<? extends Station> stations;
    public RouteFinder router;
    public final MutableLiveData<List<String>> stationNames = new MutableLiveData<>();

    // Loads the stations and the route graph off the main thread; the names arrive in stationNames.
    public final void getStations() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new HomeStationsCoroutine(this, null));
    }

    public final void findRoute(AppCompatActivity activity, String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        boolean hasFrom = false;
        // Both names must be non-empty; otherwise the generic Please Select Correct Stations alert
        // at the end is shown.
        if (from.length() > 0) {
            hasFrom = true;
        }
        if (hasFrom && to.length() > 0) {
            MutableLiveData<List<String>> liveData = stationNames;
            // Shows the alert if the names are not loaded yet or either name is missing; contains
            // needs an exact, case-sensitive match, so a partial name fails.
            if (!(liveData.getValue() != null && liveData.getValue().contains(from))
                    || liveData.getValue() == null || !liveData.getValue().contains(to)) {
                DialogUtil.showAlert(activity, "Please Select Correct Stations", "Alert");
                return;
            }
            Intrinsics.checkNotNull(stations);
            Intrinsics.checkNotNull(liveData.getValue());
            // indexOf returns the first match, so with duplicate names the lookup always resolves
            // to the first station with that name.
            Station stationFrom = stations.get(liveData.getValue().indexOf(from));
            Intrinsics.checkNotNull(stations);
            Intrinsics.checkNotNull(liveData.getValue());
            Station stationTo = stations.get(liveData.getValue().indexOf(to));
            // If both ends resolve to equal Stations, the Please Select Another Stations alert is
            // shown instead.
            if (!Intrinsics.areEqual(stationFrom, stationTo)) {
                RouteFinder routeFinder = router;
                // If the router has not been built yet, the call returns with no alert and no
                // search.
                if (routeFinder != null) {
                    // Station ids are parsed as ints; a non-numeric id throws
                    // NumberFormatException.
                    Integer fromId = Integer.parseInt(stationFrom.id);
                    Integer toId = Integer.parseInt(stationTo.id);
                    if (!stationFrom.line.equals("7")) {
                        if (!stationTo.line.equals("7")) {
                            routeFinder.search(activity, fromId, toId, "never");
                            return;
                        }
                    }
                    // One of the stations is on line 7: ask whether to route through the Airport Line
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage("Do You Want to route through Airport Line");
                    YesClickListener yesClickListener = new YesClickListener(routeFinder, activity, fromId, toId);
                    builder.setPositiveButton("Yes", yesClickListener);
                    NoClickListener noClickListener = new NoClickListener(routeFinder, activity, fromId, toId);
                    builder.setNegativeButton("No", noClickListener);
                    builder.create().show();
                    return;
                }
                return;
            }
            DialogUtil.showAlert(activity, "Please Select Another Stations", "Alert");
            return;
        }
        DialogUtil.showAlert(activity, "Please Select Correct Stations", "Alert");
    }
}
