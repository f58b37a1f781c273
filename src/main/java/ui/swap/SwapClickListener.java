/*
 * Swaps the texts of the activity's from and to fields when both are non-empty. If either is
 * empty, it does nothing and shows no alert, unlike the search handler. It throws Kotlin's
 * uninitialized-property exception naming from or to when that field is null.
 */
package ui.swap;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import ui.noidametro.MNRCActivity;

public final class SwapClickListener implements View.OnClickListener {
    public final MNRCActivity activity;

    public SwapClickListener(MNRCActivity activity) {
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
            // Null or zero-length origin text ends the handler without changing either field.
            if (!(originText == null || originText.length() == 0)) {
                EditText destinationInput = activity.to;
                if (destinationInput != null) {
                    Editable destinationStation = destinationInput.getText();
                    CharSequence destinationText = destinationStation;
                    if (!(destinationText == null || destinationText.length() == 0)) {
                        EditText currentFromInput = activity.from;
                        if (currentFromInput != null) {
                            // The origin text is read before the from field is rewritten; the swap
                            // depends on this order.
                            Editable swappedStation = currentFromInput.getText();
                            // Re-reads from as a TextView so setText can accept the destination's
                            // Editable.
                            TextView textView = activity.from;
                            if (textView != null) {
                                EditText currentToInput = activity.to;
                                if (currentToInput != null) {
                                    // From now shows the destination; for example, from "A" and to
                                    // "B" become "B" and "B" at this point.
                                    textView.setText(currentToInput.getText());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("to");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("from");
                                throw null;
                            }

                            TextView textView2 = activity.to;
                            if (textView2 != null) {
                                // To receives the saved origin and completes the swap, so the
                                // example ends with from "B" and to "A".
                                textView2.setText(swappedStation);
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
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("from");
            throw null;
        }
    }
}
