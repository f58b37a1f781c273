package app.ads;

import android.view.View;
import android.widget.ImageView;

import com.sm.newadlib.model.Inhousead;

/**
 * Resumes the waiting caller with the ImageView, or with null on failure, only when b() returns
 * true.
 */
public final class InhouseImageCallback implements InHouseAdHandler.ImageLoadListener {
    public final jb.g_2<View> continuation;

    public InhouseImageCallback(jb.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Inhousead inHouse) {
        final jb.g_2<View> continuation = this.continuation;
        if (continuation.b()) {
            continuation.resumeWith(imageView);
        }
    }
}
