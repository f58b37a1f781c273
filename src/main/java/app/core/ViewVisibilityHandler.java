package app.core;

import android.view.View;

/**
 * Sets the visibility of a view.
 */
public final class ViewVisibilityHandler implements MessageListener {
    /** The view to set visibility for. */
    public final ContainerView view;

    /** Creates a new handler that sets the visibility for <code>view</code>. */
    public ViewVisibilityHandler(final ContainerView view) {
        this.view = view;
    }

    @Override
    public void onMessage(final Message message) {
        // A missing "visible" flag hides the view; INVISIBLE keeps its layout space.
        if (ContainerView.isTargetOf(this.view, message)) {
            if (message.data.getBoolean("visible")) {
                this.view.setVisibility(View.VISIBLE);
            } else {
                this.view.setVisibility(View.INVISIBLE);
            }
        }
    }
}
