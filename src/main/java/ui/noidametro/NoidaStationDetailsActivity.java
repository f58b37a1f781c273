/*
 * One station's detail list. The toolbar takes the stname extra, and a DetailItemAdapter fills the
 * RecyclerView from the view model's details LiveData. Loading runs as a coroutine on the IO
 * dispatcher in the view model's scope, so it stays off the main thread and is cancelled when the
 * view model is cleared.
 */
package ui.noidametro;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensiblelabs.delhimetroguide.R;

import app.viewmodel.NoidaStationDetailsDataCoroutine;
import app.viewmodel.NoidaStationDetailsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import routeui.DialogUtil;
import stations.DetailItemAdapter;

/**
 * Platforms (type 1) and gates (type 4) of one NMRC station, by its network id (extra stationId).
 */
public final class NoidaStationDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_detailed);
        DialogUtil.setupToolbar(this, getIntent().getStringExtra("stname"));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DetailItemAdapter adapter = new DetailItemAdapter();
        recyclerView.setAdapter(adapter);
        NoidaStationDetailsViewModel viewModel = new ViewModelProvider(this).get(NoidaStationDetailsViewModel.class);
        // Observed before the load starts and tied to this activity's lifecycle, so no update is
        // missed and updates stop once the activity is destroyed.
        viewModel.details.observe(this, adapter::setItems);
        // A missing stationId extra gives 0.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new NoidaStationDetailsDataCoroutine(viewModel, getIntent().getIntExtra("stationId", 0), null));
    }
}
