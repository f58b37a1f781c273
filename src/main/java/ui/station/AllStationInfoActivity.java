package ui.station;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sensiblelabs.delhimetroguide.R;

import app.data.MetroData;
import app.routes.lines.RouteLinesFragment;
import routeui.DialogUtil;

/**
 * First and last trains of a station (extra stationId), one RouteLinesFragment each
 * (toStation "1" = first train, "0" = last train).
 */
public final class AllStationInfoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.all_station_info);
        String stationId = getIntent().getStringExtra("stationId");
        DialogUtil.setupToolbar(this, MetroData.getStationName(stationId));
        RouteLinesFragment first = new RouteLinesFragment();
        first.fromStation = stationId;
        first.toStation = "1";
        RouteLinesFragment last = new RouteLinesFragment();
        last.fromStation = stationId;
        last.toStation = "0";
        getSupportFragmentManager().beginTransaction().replace(R.id.firstTrain, first).replace(R.id.lastTrain, last).commit();
    }
}
