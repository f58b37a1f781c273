/*
 * Shows the first and last train times of one station. The stationId extra is read as a String.
 * MetroData turns it into the toolbar title, and it also goes into two FirstLastTrainFragment
 * instances.
 */
package ui.station;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sensiblelabs.delhimetroguide.R;

import app.data.MetroData;
import app.routes.lines.FirstLastTrainFragment;
import routeui.DialogUtil;

/**
 * First and last trains of a station (extra stationId), one FirstLastTrainFragment each
 * (isFirst "1" = first train, "0" = last train).
 */
public final class AllStationInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_station_info);
        String stationId = getIntent().getStringExtra("stationId");
        DialogUtil.setupToolbar(this, MetroData.getStationName(stationId));
        FirstLastTrainFragment first = new FirstLastTrainFragment();
        first.stationId = stationId;
        first.isFirst = "1";
        FirstLastTrainFragment last = new FirstLastTrainFragment();
        last.stationId = stationId;
        last.isFirst = "0";
        // Both fragments go in one transaction. replace swaps out any fragment already in either
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.firstTrain, first).replace(R.id.lastTrain, last).commit();
    }
}
