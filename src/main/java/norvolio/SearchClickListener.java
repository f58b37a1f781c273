/*
 * Handles a tap on the search button by checking the from and to station fields on the main
 * activity. When both are filled and differ, it asks the activity's view model to find a route
 * between them. Otherwise it shows an alert dialog through DialogUtil and does not search.
 */
package norvolio;

import android.view.View;

import java.util.Objects;

import routeui.DialogUtil;
import ui.home.MainActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View v) {
        // a route is searched only for two filled and different stations
        boolean canSearch;
        CharSequence fromText = activity.fromInput.getText();
        if (fromText != null && fromText.length() != 0) {
            CharSequence toText = activity.toInput.getText();
            if (toText != null && toText.length() != 0) {
                // Example: from "X" and to "X" give false here, so no route is requested.
                canSearch = !Objects.equals(activity.fromInput.getText().toString(), activity.toInput.getText().toString());
            } else {
                canSearch = false;
            }
        } else {
            canSearch = false;
        }
        if (canSearch) {
            // Passes the activity and both station names to the view model, which does the route
            // lookup.
            activity.viewModel.findRoute(
                activity,
                activity.fromInput.getText().toString(),
                activity.toInput.getText().toString()
            );
        } else {
            // Example: from "A" with an empty to differs from it but fails the emptiness check, so
            // like "X"/"X" it reaches the final "Another Stations" alert.
            if (!Objects.equals(activity.fromInput.getText().toString(), activity.toInput.getText().toString())) {
                CharSequence from = activity.fromInput.getText();
                if (from.length() != 0) {
                    CharSequence to = activity.toInput.getText();
                    if (to != null && to.length() != 0) {
                        DialogUtil.showAlert(activity, "Please Select Correct Stations", "Alert");
                        return;
                    }
                }
            }
            DialogUtil.showAlert(activity, "Please Select Another Stations", "Alert");
        }
    }

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
