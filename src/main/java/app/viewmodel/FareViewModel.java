/*
 * Holds fare-screen state: the stations and their names, which LoadFareStationsCoroutine loads in
 * the same order, and the fare that SearchFareCoroutine posts. The fare search maps a name to a
 * station by its index in stationNames, so names must be loaded before any search.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import fare.FareResult;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.Station;

/* compiled from: FareViewModel.kt */
public final class FareViewModel extends ViewModel {
    public final MutableLiveData<FareResult> fare = new MutableLiveData<>();
    public final MutableLiveData<List<String>> stationNames = new MutableLiveData<>();
    /**
     * Null until LoadFareStationsCoroutine assigns it from its background run.
     */
    public List<? extends Station> stations;

    // Loads the station names through LoadFareStationsCoroutine.
    public final void loadStationNames() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadFareStationsCoroutine(this, null));
    }
}
