package app.viewmodel;

import androidx.lifecycle.h0_2;

import java.util.List;

import listitem.DetailItem;

public final class NoidaStationDetailsViewModel extends h0_2 {

    public final androidx.lifecycle.t_2<List<DetailItem>> details;

    public NoidaStationDetailsViewModel() {
        this.details = new androidx.lifecycle.t_2<>();
    }
}
