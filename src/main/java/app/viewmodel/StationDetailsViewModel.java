/*
 * Holds the shared detail list that StationDetailsDataCoroutine replaces with platforms, buses,
 * gates, spots or feeders by type.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import listitem.DetailItem;

public final class StationDetailsViewModel extends ViewModel {

    public final MutableLiveData<List<DetailItem>> details;

    public StationDetailsViewModel() {
        this.details = new MutableLiveData<>();
    }
}
