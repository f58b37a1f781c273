/*
 * Repositions and resizes an ActionButton when a message targets it: x, y, width and height are
 * read from the message data, stored on the button, and applied to its existing layout parameters
 * as left and top margins plus a size.
 */
package app.core;

import android.widget.FrameLayout;

/**
 * Sets the bounds of an {@link ActionButton}.
 */
public final class BoundsHandler implements MessageListener {
    /** The {@link ActionButton} to set the bounds for. */
    public final ActionButton view;

    /** Creates a new bounds handler. */
    public BoundsHandler(final ActionButton view) {
        this.view = view;
    }

    @Override
    public void onMessage(final Message message) {
        if (this.view.isTargetOf(message)) {
            final JsonStore data = message.data;
            this.view.x = data.getIntOrZero("x");
            this.view.y = data.getIntOrZero("y");
            this.view.width = data.getIntOrZero("width");
            this.view.height = data.getIntOrZero("height");
            // The cast requires the button to already sit in a FrameLayout; any missing key reads
            // as 0.
            final FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams)this.view.getLayoutParams();
            params.setMargins(this.view.x, this.view.y, 0, 0);
            params.width = this.view.width;
            params.height = this.view.height;
            this.view.setLayoutParams(params);
        }
    }
}
