package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.view.View;
import android.widget.ImageView;

import com.sm.newadlib.model.Inhousead;

/**
 * Resumes the waiting caller with the ImageView, or with null on failure, only while the
 * continuation is active.
 */
public final class InhouseImageCallback implements InHouseAdHandler.ImageLoadListener {
    public final CancellableContinuation<View> continuation;

    public InhouseImageCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onImageLoaded(ImageView imageView, Inhousead inHouse) {
        if (continuation.isActive()) {
            continuation.resumeWith(imageView);
        }
    }
}
