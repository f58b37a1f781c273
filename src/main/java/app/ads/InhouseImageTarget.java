package app.ads;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sm.newadlib.model.Inhousead;

/**
 * Reports the image result for one in-house ad to the callback: the ImageView once a resource is
 * set, or null on load failure.
 */
public final class InhouseImageTarget extends h3.d_2 {
    public final InHouseAdHandler.ImageLoadListener callback;
    public final ImageView imageView;
    public final Inhousead inhouseAd;

    public InhouseImageTarget(ImageView imageView, InhouseImageCallback callback, Inhousead inhouseAd) {
        super(imageView);
        this.imageView = imageView;
        this.callback = callback;
        this.inhouseAd = inhouseAd;
    }

    @Override
    public void d(Drawable errorDrawable) {
        super.d(errorDrawable);
        System.out.println("Tarun Inhouse onLoadFailed ");
        // A null view tells the waiting caller there is no image to show.
        callback.onImageLoaded(null, inhouseAd);
    }

    @Override
    public void f(Drawable placeholderDrawable) {
        super.f(placeholderDrawable);
        System.out.println("Tarun Inhouse onLoadStarted ");
    }

    @Override
    public void i(Drawable resource) {
        super.i(resource);
        System.out.println("Tarun Inhouse setResource ");
        callback.onImageLoaded(imageView, inhouseAd);
    }

    @Override
    public void c(Object o) {
        Drawable resource = (Drawable) o;
        i(resource);
        // Keep the animatable in the inherited field so it can be started and stopped later
        Animatable resource2 = d = (resource instanceof Animatable) ? (Animatable) resource : null;
        if (resource2 != null) {
            resource2.start();
        }
        System.out.println("Tarun Inhouse onResourceReady ");
    }
}
