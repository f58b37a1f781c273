/*
 * Holds two station lists: allStations, posted by GetAllStationsCoroutine, and searchResults,
 * which SearchStationsCoroutine fills by filtering allStations.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import model.Station;

/* compiled from: AllStationViewModel.kt */
public final class AllStationViewModel extends ViewModel {
    public final MutableLiveData<List<Station>> allStations = new MutableLiveData<>();
    public final MutableLiveData<List<Station>> searchResults = new MutableLiveData<>();
}
