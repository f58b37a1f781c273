/*
 * Handles the search tap on the metro route screen. It reads the activity's from, to and viewModel
 * fields and throws Kotlin's uninitialized-property exception naming any that is null. When both
 * station texts are non-empty and differ, it launches the path search in the view model's scope
 * and attaches a RouteResultHandler to the route LiveData. Any other input shows an alert.
 */
package ui.swap;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import app.handlers.CallbackObserver;
import app.viewmodel.FindPathCoroutine;
import app.viewmodel.NoidaMetroViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import routeui.DialogUtil;

import ui.noidametro.MNRCActivity;
import ui.noidametro.MNRCActivity.RouteResultHandler;

public final class SearchClickListener implements View.OnClickListener {
    public final MNRCActivity activity;

    public SearchClickListener(MNRCActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex = MNRCActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        EditText fromEditText = activity.from;
        if (fromEditText != null) {
            Editable originStation = fromEditText.getText();
            CharSequence originText = originStation;
            // Stays false when either field is empty, so empty input falls through to the alert,
            // just as identical stations do.
            boolean isDifferent = false;
            // Null or zero-length text counts as empty; whitespace such as " " counts as a station
            // name.
            boolean isOriginEmpty = originText == null || originText.length() == 0;
            if (!isOriginEmpty) {
                EditText destinationInput = activity.to;
                if (destinationInput != null) {
                    Editable destinationStation = destinationInput.getText();
                    CharSequence destinationText = destinationStation;
                    boolean isDestinationEmpty = destinationText == null || destinationText.length() == 0;
                    if (!isDestinationEmpty) {
                        EditText currentFromInput = activity.from;
                        if (currentFromInput != null) {
                            Editable currentOrigin = currentFromInput.getText();
                            EditText currentToInput = activity.to;
                            if (currentToInput != null) {
                                // Compares plain strings, so "Sector 18" in both fields gives
                                // false and leads to the alert.
                                isDifferent = !Intrinsics.areEqual(currentOrigin.toString(), currentToInput.getText().toString());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("to");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("to");
                    throw null;
                }
            }

            if (isDifferent) {
                EditText sourceInput = activity.from;
                if (sourceInput != null) {
                    String source = sourceInput.getText().toString();
                    EditText targetInput = activity.to;
                    if (targetInput != null) {
                        String destination = targetInput.getText().toString();
                        NoidaMetroViewModel noidaMetroViewModel = activity.viewModel;
                        if (noidaMetroViewModel != null) {
                            // Rejects null station names with Kotlin's null check before they
                            // reach the coroutine.
                            Intrinsics.checkNotNullParameter(source, "src");
                            Intrinsics.checkNotNullParameter(destination, "dest");
                            // Runs FindPathCoroutine for this view model with the two station
                            // names on Dispatchers.IO.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(noidaMetroViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FindPathCoroutine(noidaMetroViewModel, source, destination, null));
                            // The coroutine delivers its result through this LiveData; the click
                            // handler itself returns without waiting.
                            LiveData route = noidaMetroViewModel.route;
                            RouteResultHandler routeResultHandler = new RouteResultHandler(activity);
                            // Observation is tied to the activity's lifecycle, so results stop
                            // arriving once it is destroyed. Observed once, on the first search,
                            // so each result is shown once.
                            if (!route.hasObservers()) {
                                route.observe(activity, new CallbackObserver(routeResultHandler, 0));
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("to");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("from");
                throw null;
            } else {
                // Reached when either field is empty or both name the same station.
                DialogUtil.showAlert(activity, "Please Select Correct Stations", "Alert");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("from");
            throw null;
        }
    }
}
