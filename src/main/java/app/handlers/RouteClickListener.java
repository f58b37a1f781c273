/*
 * Handles the route screen's find button when kind is 0, and otherwise opens a fixed developer
 * page from MainActivity. For a route search, both station fields must hold text and the two texts
 * must differ. The search then goes to the view model's findRoute and a banner ad loads in the
 * screen's ad container. If the input is not valid, an alert is shown in place of the search.
 * Every unset late-initialised field throws UninitializedPropertyAccessException, named after its
 * property.
 */
package app.handlers;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.sensiblelabs.delhimetroguide.route.RouteActivity;

import kotlin.jvm.internal.Intrinsics;

import ads.display.AdHelper;

import app.viewmodel.HomeViewModel;

import databinding.RouteBinding;

import routeui.DialogUtil;
import routeui.LinkUtil;

import ui.home.MainActivity;

public final class RouteClickListener implements View.OnClickListener {
    public final int kind ;
    public final AppCompatActivity activity;

    public RouteClickListener(AppCompatActivity activity, int kind ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The activity has to match the kind, which means a RouteActivity for 0 and a MainActivity
        // otherwise, or the cast throws.
        switch (kind) {
            case 0 -> {
                final RouteActivity a = (RouteActivity) activity;
                final int flag = RouteActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(a, "this$0");
                EditText editText = a.fromInput;
                // Each read of fromInput, toInput, viewModel and binding is re-checked because
                // each one is a field that may not have been assigned yet.
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                CharSequence text = editText.getText();
                // The search starts as not valid and only becomes valid once every check passes,
                // so an empty from field, an empty to field or two equal names all end in the
                // alert below.
                boolean valid = false;
                if (text != null && text.length() != 0) {
                    EditText editText2 = a.toInput;
                    if (editText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("to");
                        throw null;
                    }
                    CharSequence text2 = editText2.getText();
                    if (text2 != null && text2.length() != 0) {
                        editText = a.fromInput;
                        if (editText == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        Editable fromValue = editText.getText();
                        editText2 = a.toInput;
                        if (editText2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("to");
                            throw null;
                        }
                        // Compares the two texts, so the same station in both fields does not pass.
                        if (!Intrinsics.areEqual(fromValue.toString(), editText2.getText().toString())) {
                            valid = true;
                        }
                    }
                }
                if (valid) {
                    HomeViewModel c = a.viewModel;
                    if (c == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    editText = a.fromInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("from");
                        throw null;
                    }
                    String valueOf = editText.getText().toString();
                    editText = a.toInput;
                    if (editText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("to");
                        throw null;
                    }
                    // The search passes the raw field texts, with no trimming, to the view model,
                    // using the activity as its first argument.
                    c.findRoute(a, valueOf, editText.getText().toString());
                    RouteBinding binding = a.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        throw null;
                    }
                    // The banner is only requested after a valid search, so an input that fails
                    // the checks never loads an ad.
                    FrameLayout view = binding.adContainer.adContainer;
                    Intrinsics.checkNotNullExpressionValue(view, "bind.adContainer.adContainer");
                    AdHelper.showBanner(a, view);
                } else {
                    DialogUtil.showAlert(a, "Please Select Correct Stations", "Alert");
                }
                return;
            }
            default -> {
                final MainActivity c3 = (MainActivity) activity;
                final int defaultFlag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(c3, "this$0");
                Context context = c3.getApplicationContext();
                // Application context is used here rather than the activity.
                LinkUtil.openUrl(context, "https://play.google.com/store/apps/developer?id=Example+Studio");
            }
        }
        return;
    }
}
