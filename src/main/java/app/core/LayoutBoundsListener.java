/*
 * Applies x, y, width and height from an accepted change event to an OverlayView, storing them on
 * the view and copying them into its FrameLayout parameters as left and top margins plus size.
 * When the overlay has a non-null secondary view, that view gets a small square layout placed from
 * the parent frame's top edge.
 */
package app.core;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class LayoutBoundsListener implements PropertyListener {
    public final OverlayView overlay;

    public LayoutBoundsListener(OverlayView overlayView) {
        this.overlay = overlayView;
    }

    @Override 
    public final void apply(ChangeEvent event) {
        OverlayView overlayView = this.overlay;
        if (OverlayView.accepts(overlayView, event)) {
            JsonStore data = event.data;
            overlayView.posX = data.getIntOrZero("x");
            overlayView.posY = data.getIntOrZero("y");
            overlayView.width = data.getIntOrZero("width");
            overlayView.height = data.getIntOrZero("height");
            ViewGroup.LayoutParams layoutParams = overlayView.getLayoutParams();
            // The cast requires the overlay's parent to be a FrameLayout; any other parameter type
            // throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            params.setMargins(overlayView.posX, overlayView.posY, 0, 0);
            params.width = overlayView.width;
            params.height = overlayView.height;
            overlayView.setLayoutParams(params);
            if (overlayView.hasSecondary && overlayView.secondaryView != null) {
                // The side is 4 dp in pixels, truncated to int; at density 2.0 it is 8 px.
                int size = (int) (overlayView.density * 4.0f);
                FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(size, size);
                // Top margin sits 4 dp above parentFrame.top, e.g. 100 - 8 = 92 at density 2.0;
                // the new x and y play no part here.
                params2.setMargins(0, overlayView.parentFrame.top - ((int) (overlayView.density * 4.0f)), 0, 0);
                params2.gravity = 0;
                overlayView.secondaryView.setLayoutParams(params2);
            }
        }
    }
}
