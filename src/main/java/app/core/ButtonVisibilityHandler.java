package app.core;

import android.view.View;

/**
 * Sets the visibility of an {@link ActionButton}.
 */
public final class ButtonVisibilityHandler implements MessageListener {
    /** The {@link ActionButton} to set the visibility of. */
    public final ActionButton view;

    /** Creates a new button visibility handler. */
    public ButtonVisibilityHandler(final ActionButton view) {
        this.view = view;
    }

    @Override
    public void onMessage(final Message message) {
        // Messages aimed at other buttons are ignored; a missing "visible" flag counts as false
        // and hides the button.
        if (this.view.isTargetOf(message)) {
            final JsonStore data = message.data;
            final boolean visible = data.getBoolean("visible");
            if (visible) {
                this.view.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the button's layout space, unlike GONE.
                this.view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
