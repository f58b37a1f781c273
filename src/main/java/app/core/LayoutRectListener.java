/*
 * Moves and resizes a BoundsView from the x, y, width and height in an accepted change event,
 * keeping the values on the view and writing them into its FrameLayout parameters as left and top
 * margins plus size.
 */
package app.core;

import android.widget.FrameLayout;

public final class LayoutRectListener implements PropertyListener {
    public final BoundsView boundsView;

    public LayoutRectListener(BoundsView boundsView) {
        this.boundsView = boundsView;
    }

    @Override 
    public final void apply(ChangeEvent event) {
        BoundsView view = this.boundsView;
        if (view.accepts(event)) {
            JsonStore data = event.data;
            view.posX = data.getIntOrZero("x");
            view.posY = data.getIntOrZero("y");
            view.width = data.getIntOrZero("width");
            view.height = data.getIntOrZero("height");
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.setMargins(view.posX, view.posY, 0, 0);
            params.width = view.width;
            params.height = view.height;
            // Setting the parameters again makes the view request a new layout with the changed
            // values.
            view.setLayoutParams(params);
        }

    }
}
