/*
 * Maps a numeric font style from a change event onto the Typeface style of a StyledTextView,
 * keeping the view's current typeface family. It acts only on events the view accepts, and records
 * the number on the view before applying it.
 */
package app.core;

import android.graphics.Typeface;

public final class FontStyleListener implements PropertyListener {
    public final StyledTextView textView;

    public FontStyleListener(StyledTextView styledTextView) {
        this.textView = styledTextView;
    }

    @Override 
    public final void apply(ChangeEvent event) {
        StyledTextView view = this.textView;
        if (view.accepts(event)) {
            int fontStyle = event.data.getIntOrZero("font_style");
            // The value is stored even when it is outside 0 to 3; such values return early and
            // leave the typeface unchanged.
            view.fontStyle = fontStyle;
            if (fontStyle != 0) {
                if (fontStyle != 1) {
                    if (fontStyle != 2) {
                        if (fontStyle != 3) {
                            return;
                        }

                        view.setTypeface(view.getTypeface(), 3);
                    } else {
                        view.setTypeface(view.getTypeface(), 2);
                    }
                } else {
                    view.setTypeface(view.getTypeface(), Typeface.BOLD);
                }
            } else {
                view.setTypeface(view.getTypeface(), 0);
            }

        }

    }
}
