/*
 * On click, reads the activity's from and to texts and, for a valid pair, starts a fare search in
 * the view model's scope on the IO dispatcher. It then observes the view model's fare, so
 * FareSummaryUpdater refreshes the screen when the result arrives.
 */
package listener;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.handlers.CallbackObserver;
import app.viewmodel.FareViewModel;
import app.viewmodel.SearchFareCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import routeui.DialogUtil;
import ui.fare.FareActivity;
import ui.fare.FareSummaryUpdater;

/**
 * Searches the fare when both station fields are filled and differ; otherwise an alert is shown.
 */
public final class FareClickListener implements View.OnClickListener {
    public final FareActivity activity;

    public FareClickListener(FareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String from = activity.from.getText().toString();
        String to = activity.to.getText().toString();
        // For example, from "X" and to "X" fail the equality check and show the alert, as does
        // either field being empty; the comparison is an exact string match.
        if (from.isEmpty() || to.isEmpty() || from.equals(to)) {
            DialogUtil.showAlert(activity, "Please Select Correct Stations", "Alert");
            return;
        }
        FareViewModel viewModel = activity.viewModel;
        // Running in the view model's scope, the search is cancelled when the view model is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SearchFareCoroutine(viewModel, from, to, null));
        FareSummaryUpdater updater = new FareSummaryUpdater(activity);
        // With the activity as owner, updates stop once the activity is destroyed; LiveData still
        // delivers a result that was set before this observer was added.
        viewModel.fare.observe(activity, new CallbackObserver(updater, 0));
    }
}
