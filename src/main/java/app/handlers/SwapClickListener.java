/*
 * Swaps the texts of the from and to fields, on RouteActivity when kind is 0 and on MainActivity
 * for any other kind. The two branches apply the same rule. Nothing happens unless both fields
 * hold text, so pressing swap with one field empty leaves both as they were. Once both are filled,
 * the from text is read first, the to text is copied into from, and then the saved from text is
 * written into to. Reading any field that was never initialised throws
 * UninitializedPropertyAccessException named "from" or "to". An activity that does not match the
 * kind fails with ClassCastException at the cast.
 */
package app.handlers;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensiblelabs.delhimetroguide.route.RouteActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.home.MainActivity;

public final class SwapClickListener implements View.OnClickListener {

    public final int kind ;
    public final AppCompatActivity activity;


    public SwapClickListener(AppCompatActivity activity, int kind ) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch(kind){
            case 0 ->{
                final RouteActivity c = (RouteActivity)activity;
                final int flag = RouteActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(c, "this$0");
                EditText summary_text = c.fromInput;
                TextView summary_view;
                if (summary_text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                CharSequence text = summary_text.getText();
                // Only an empty from field or an empty to field stops the swap, and equal texts
                // still get swapped.
                if (text != null && text.length() != 0) {
                    summary_text = c.toInput;
                    if (summary_text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("to");
                        throw null;
                    }
                    CharSequence text2 = summary_text.getText();
                    if (text2 != null && text2.length() != 0) {
                        summary_text = c.fromInput;
                        if (summary_text == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        // The from text is captured here, before from is overwritten, so that it
                        // can be written into to afterwards.
                        Editable summary = summary_text.getText();
                        summary_view = c.fromInput;
                        if (summary_view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        summary_text = c.toInput;
                        if (summary_text == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("to");
                            throw null;
                        }
                        // Copying to into from comes first, and the order matters because from's
                        // earlier text now exists only in summary.
                        summary_view.setText(summary_text.getText());
                        summary_view = c.toInput;
                        if (summary_view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("to");
                            throw null;
                        }
                        summary_view.setText(summary);
                    }
                }
                return;
            }
            default ->{
                final MainActivity c2 = (MainActivity)activity;
                Editable summary;
                final int defaultFlag = MainActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(c2, "this$0");
                // This branch repeats the RouteActivity logic above on MainActivity's own fields,
                // so changes to the swap rule have to be made in both places.
                EditText summary_text = c2.fromInput;
                TextView summary_view;
                if (summary_text == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("from");
                    throw null;
                }
                CharSequence text = summary_text.getText();
                if (text != null && text.length() != 0) {
                    summary_text = c2.toInput;
                    if (summary_text == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("to");
                        throw null;
                    }
                    CharSequence text2 = summary_text.getText();
                    if (text2 != null && text2.length() != 0) {
                        summary_text = c2.fromInput;
                        if (summary_text == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        // The from text is saved before the overwrite, in the same way as the kind
                        // 0 branch.
                        summary = summary_text.getText();
                        summary_view = c2.fromInput;
                        if (summary_view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("from");
                            throw null;
                        }
                        summary_text = c2.toInput;
                        if (summary_text == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("to");
                            throw null;
                        }
                        summary_view.setText(summary_text.getText());
                        summary_view = c2.toInput;
                        if (summary_view == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("to");
                            throw null;
                        }
                        // The saved from text finishes the exchange.
                        summary_view.setText(summary);
                    }
                }
                return;
            }
        }
    }
}
