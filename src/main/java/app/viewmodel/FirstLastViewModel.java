/*
 * Holds the list that FirstLastDataCoroutine fills with one DetailItem per train-timing row for a
 * station.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import listitem.DetailItem;

/* compiled from: FirstLastViewModel.kt */
public final class FirstLastViewModel extends ViewModel {
    public final MutableLiveData<List<DetailItem>> timings = new MutableLiveData<>();
}
