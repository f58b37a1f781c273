/*
 * Shows or hides an OverlayView from the boolean "visible" in an accepted change event, and gives
 * its secondary view the same state when the overlay has one and it is not null.
 */
package app.core;

import android.view.View;

public final class VisibilityListener implements PropertyListener {
    public final OverlayView overlay;

    public VisibilityListener(OverlayView overlayView) {
        this.overlay = overlayView;
    }

    @Override 
    public final void apply(ChangeEvent event) {
        OverlayView overlayView = this.overlay;
        if (OverlayView.accepts(overlayView, event)) {
            if (event.data.getBoolean("visible")) {
                // 0 is View.VISIBLE.
                overlayView.setVisibility(0);
                if (overlayView.hasSecondary) {
                    View view = overlayView.secondaryView;
                    if (view != null) {
                        view.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            }
            // 4 is View.INVISIBLE, not GONE, so the overlay and its secondary view keep their
            // place in layout while hidden.
            overlayView.setVisibility(4);
            if (overlayView.hasSecondary) {
                View view2 = overlayView.secondaryView;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
            }
        }
    }
}
