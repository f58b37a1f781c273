/*
 * Shows one category of details for a station. The catagory, stationId and stname extras choose
 * what to load and set the title. onCreate sets a DetailItemAdapter on the list and registers a
 * StationObserver that hands updates to StationDetailUpdater for this activity. It then starts
 * StationDetailsDataCoroutine on the IO dispatcher in the view model's scope.
 */
package ui.station;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensiblelabs.delhimetroguide.R;

import app.routes.lines.StationDetailUpdater;
import app.routes.lines.StationObserver;
import app.viewmodel.StationDetailsDataCoroutine;
import app.viewmodel.StationDetailsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import routeui.DialogUtil;
import stations.DetailItemAdapter;

/**
 * One detail list of a station (extras stationId, catagory, stname): 1 platforms, 2 buses, 4 gates,
 * 5 tourist spots, 7 feeder services.
 */
public final class StationDetailed extends AppCompatActivity {
    public static final int STATIC_INIT = 0;
    public DetailItemAdapter adapter;
    public StationDetailsViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_detailed);
        Intent intent = getIntent();
        DialogUtil.setupToolbar(this, intent.getStringExtra("stname"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DetailItemAdapter();
        recyclerView.setAdapter(adapter);
        // ViewModelProvider returns the same view model after a rotation, but onCreate still
        // starts a new load each time.
        viewModel = new ViewModelProvider(this).get(StationDetailsViewModel.class);
        viewModel.details.observe(this, new StationObserver(new StationDetailUpdater(this)));
        // stationId is read as a String here, and catagory is an int that defaults to 0 when the
        // extra is missing. The arguments go in the order category, view model, station id.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new StationDetailsDataCoroutine(intent.getIntExtra("catagory", 0), viewModel, intent.getStringExtra("stationId"), null));
    }
}
