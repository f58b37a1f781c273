/*
 * Holds the parking fare list that ParkingFareCoroutine posts for the chosen vehicle type.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import listitem.DetailItem;

public final class ParkingViewModel extends ViewModel {

    public final MutableLiveData<List<DetailItem>> parking;

    public ParkingViewModel() {
        this.parking = new MutableLiveData<>();
    }
}
