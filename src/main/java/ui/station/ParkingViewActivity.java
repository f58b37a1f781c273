/*
 * Parking fare screen. onCreate adds a toolbar and puts one ParkingFareFragment per vehicle type
 * into the twoWheeler and fourWheeler containers in a single transaction.
 */
package ui.station;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sensiblelabs.delhimetroguide.R;

import app.routes.lines.ParkingFareFragment;
import routeui.DialogUtil;

/**
 * Parking fares, one ParkingFareFragment per vehicle type (argument "vechicle": 1 two-wheeler,
 * 2 four-wheeler).
 */
public final class ParkingViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parking_view);
        DialogUtil.setupToolbar(this, "Parking Fare");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.twoWheeler, fragment(1))
                .replace(R.id.fourWheeler, fragment(2))
                .commit();
    }

    /**
     * Passes the vehicle code in the arguments Bundle under the key "vechicle", spelled as shown.
     * Fragment arguments are kept when the system recreates the fragment.
     */
    private static ParkingFareFragment fragment(int vehicle) {
        ParkingFareFragment fragment = new ParkingFareFragment();
        Bundle args = new Bundle();
        args.putInt("vechicle", vehicle);
        fragment.setArguments(args);
        return fragment;
    }
}
