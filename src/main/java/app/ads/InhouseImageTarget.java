/*
 * Glide target that draws the in-house ad image into its ImageView and reports the outcome to an
 * ImageLoadListener. Setting a drawable reports the ImageView, and a failed load reports null,
 * which InhouseImageCallback passes on to the waiting coroutine.
 */
package app.ads;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.sm.newadlib.model.Inhousead;

public final class InhouseImageTarget extends DrawableImageViewTarget {
    public final InHouseAdHandler.ImageLoadListener callback;
    public final ImageView imageView;
    public final Inhousead inhouseAd;

    /**
     * Takes the concrete InhouseImageCallback but stores it as the ImageLoadListener interface
     * that the callbacks use.
     */
    public InhouseImageTarget(ImageView imageView, InhouseImageCallback callback, Inhousead inhouseAd) {
        super(imageView);
        this.imageView = imageView;
        this.callback = callback;
        this.inhouseAd = inhouseAd;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        System.out.println("Tarun Inhouse onLoadFailed ");
        // Null tells the listener that no image is available, so its caller can skip showing this
        // ad.
        callback.onImageLoaded(null, inhouseAd);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
        System.out.println("Tarun Inhouse onLoadStarted ");
    }

    @Override
    protected void setResource(Drawable resource) {
        super.setResource(resource);
        System.out.println("Tarun Inhouse setResource ");
        callback.onImageLoaded(imageView, inhouseAd);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        setResource(resource);
        Animatable resource2 = (resource instanceof Animatable) ? (Animatable) resource : null;
        if (resource2 != null) {
            resource2.start();
        }
        System.out.println("Tarun Inhouse onResourceReady ");
    }
}
