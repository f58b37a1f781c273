/*
 * Station hub screen. onCreate looks up the station by its int stationId extra through MetroData
 * and shows its name in the toolbar and header. It then shows the line name read from a cursor.
 * Each button gets its own listener, built with the station and this activity, which opens the
 * matching detail.
 */
package ui.station;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensiblelabs.delhimetroguide.R;

import app.data.MetroData;
import app.handlers.ItemClickListener;
import app.routes.lines.ContactClickListener;
import app.routes.lines.FeederServiceClickListener;
import app.routes.lines.GateInfoClickListener;
import app.routes.lines.LiftInfoClickListener;
import app.routes.lines.ParkingClickListener;
import app.routes.lines.PlatformClickListener;
import app.routes.lines.StationInfoClickListener;
import app.routes.lines.TouristPlaceClickListener;
import model.Station;
import routeui.DialogUtil;

/**
 * One station (extra stationId) with buttons for its platforms, gates, buses, tourist places,
 * feeder services, parking, lift, contact numbers and first/last trains.
 */
public final class StationViewActivity extends AppCompatActivity {
    public static final int STATIC_INIT = 0;
    public Station station;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_view);
        // A missing extra gives 0. station.name is used right away, so getStation has to return a
        // station for the given id.
        station = MetroData.getStation(getIntent().getIntExtra("stationId", 0));
        DialogUtil.setupToolbar(this, station.name);
        ((TextView) findViewById(R.id.stationName)).setText(station.name);
        Cursor line = MetroData.getLineInfo(station.line);
        // The line name is set only when the cursor has rows. Otherwise lineName keeps the
        // layout's text.
        if (line != null && line.getCount() > 0) {
            ((TextView) findViewById(R.id.lineName)).setText(line.getString(0));
        }
        // The cursor is closed whether or not it had rows, so it is not left open after onCreate.
        if (line != null) {
            line.close();
        }
        findViewById(R.id.platformButton).setOnClickListener(new PlatformClickListener(station, this));
        findViewById(R.id.gateButton).setOnClickListener(new GateInfoClickListener(station, this));
        findViewById(R.id.busButton).setOnClickListener(new ItemClickListener(this, 1, station));
        findViewById(R.id.touristButton).setOnClickListener(new TouristPlaceClickListener(station, this));
        findViewById(R.id.feederButton).setOnClickListener(new FeederServiceClickListener(station, this));
        findViewById(R.id.parkingButton).setOnClickListener(new ParkingClickListener(station, this));
        findViewById(R.id.stationInfoButton).setOnClickListener(new StationInfoClickListener(station, this));
        findViewById(R.id.liftButton).setOnClickListener(new LiftInfoClickListener(station, this));
        findViewById(R.id.contactButton).setOnClickListener(new ContactClickListener(station, this));
    }
}
