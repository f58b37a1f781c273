/*
 * Station list with search. onCreate wires a StationListAdapter to the list, observes allStations
 * and searchResults with one SearchStationsObserver, and launches GetAllStationsCoroutine to load
 * the full list. Each edit of the search field launches SearchStationsCoroutine with the whole
 * current text. A tapped station opens StationViewActivity with its id as an int.
 */
package ui.station;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensiblelabs.delhimetroguide.R;

import app.routes.lines.SearchStationsObserver;
import app.routes.lines.StationListUpdater;
import app.viewmodel.AllStationViewModel;
import app.viewmodel.GetAllStationsCoroutine;
import app.viewmodel.SearchStationsCoroutine;
import callbacks.StationClickListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import model.Station;
import routeui.DialogUtil;
import stations.StationListAdapter;

/**
 * Every station in name order under letter headers; the search field narrows the list and a row
 * opens the station view.
 */
public final class SearchStationsActivity extends AppCompatActivity implements StationClickListener {
    public static final int STATIC_INIT = 0;
    public StationListAdapter adaptor;
    public AllStationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_stations);
        DialogUtil.setupToolbar(this, "Stations");
        adaptor = new StationListAdapter(this);
        RecyclerView list = findViewById(R.id.stationList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adaptor);
        viewModel = new ViewModelProvider(this).get(AllStationViewModel.class);
        // The same observer is registered on both LiveData values, so the full list and the search
        // results both go through one StationListUpdater bound to this activity.
        SearchStationsObserver observer = new SearchStationsObserver(new StationListUpdater(this));
        viewModel.allStations.observe(this, observer);
        viewModel.searchResults.observe(this, observer);
        // Runs on the IO dispatcher in the view model's scope, so the load stays off the main
        // thread and is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new GetAllStationsCoroutine(viewModel, null));
        ((EditText) findViewById(R.id.searchStation)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including deletions down to an empty field, and passes
                // the full text at that moment.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SearchStationsCoroutine(viewModel, s.toString(), null));
            }
        });
    }

    @Override
    public void onStationClicked(Station station) {
        // station.id is a String and is parsed here because StationViewActivity reads stationId
        // with getIntExtra. A non-numeric id throws NumberFormatException.
        startActivity(new Intent(this, StationViewActivity.class).putExtra("stationId", Integer.parseInt(station.id)));
    }
}
