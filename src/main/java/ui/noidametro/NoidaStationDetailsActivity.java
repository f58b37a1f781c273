package ui.noidametro;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.sensiblelabs.delhimetroguide.R;

import java.util.ArrayList;

import app.viewmodel.NoidaStationDetailsDataCoroutine;
import app.viewmodel.NoidaStationDetailsViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import listitem.DetailItem;
import routeui.DialogUtil;

/**
 * Platforms (type 1) and gates (type 4) of one NMRC station, by its network id (extra stationId).
 */
public final class NoidaStationDetailsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noida_station_details);
        DialogUtil.setupToolbar(this, getIntent().getStringExtra("stname"));
        ListView list = findViewById(R.id.detailsList);
        NoidaStationDetailsViewModel viewModel = new ViewModelProvider(this).get(NoidaStationDetailsViewModel.class);
        viewModel.details.observe(this, items -> {
            ArrayList<String> rows = new ArrayList<>();
            for (DetailItem item : items) {
                rows.add((item.type == 1 ? "Platform " : "Gate ") + item.name + " : " + item.detail);
            }
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        });
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new NoidaStationDetailsDataCoroutine(viewModel, getIntent().getIntExtra("stationId", 0), null));
    }
}
