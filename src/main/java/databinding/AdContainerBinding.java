/*
 * Wraps the ad container include, a FrameLayout, for the screen bindings that embed it.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

// Binding of the ad-container include (layout ad_container): its root is the container.
public final class AdContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout adContainer;

    public AdContainerBinding(FrameLayout rootView, FrameLayout adContainer) {
        this.rootView = rootView;
        this.adContainer = adContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdContainerBinding bind(View view) {
        // Both fields get the same view; a view that is not a FrameLayout throws
        // ClassCastException here.
        return new AdContainerBinding((FrameLayout) view, (FrameLayout) view);
    }
}
