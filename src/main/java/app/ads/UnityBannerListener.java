package app.ads;

import kotlinx.coroutines.CancellableContinuation;
import android.util.Log;
import android.app.Activity;
import android.view.View;

import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

/**
 * Passes the Unity banner result to the waiting request: the loaded view, or null on error. Show,
 * click, hide and unload only log.
 */
public final class UnityBannerListener implements IUnityBannerListener {
    public final CancellableContinuation<View> continuation;
    public final Activity activity;
    public final UnityAdNetwork unityCallback;

    public UnityBannerListener(Activity activity, CancellableContinuation continuation, UnityAdNetwork unityCallback) {
        this.activity = activity;
        this.continuation = continuation;
        this.unityCallback = unityCallback;
    }

    @Override
    public void onUnityBannerLoaded(String p0, View p1) {
        Log.d("ads", " onUnityBannerLoaded");
        // Resumes only while the continuation is active, so the second log line runs only then.
        if (continuation.isActive()) {
            continuation.resumeWith(p1);
            Log.d("ads", " onUnityBannerLoaded resume view");
        }
    }

    @Override
    public void onUnityBannerShow(String p0) {
        UnityAdNetwork.logMessage("onUnityBannerShow");
    }

    @Override
    public void onUnityBannerClick(String p0) {
        UnityAdNetwork.logMessage("onUnityBannerClick");
    }

    @Override
    public void onUnityBannerHide(String p0) {
        UnityAdNetwork.logMessage("onUnityBannerHide");
    }

    @Override
    public void onUnityBannerError(String p0) {
        Log.d("ads", " onUnityBannerError " + p0);
        // If the message contains "destroy", UnityBanners.destroy()
        // runs before the caller is resumed.
        if (p0.indexOf("destroy") != -1) {
            UnityBanners.destroy();
            Log.d("ads", " onUnityBannerError destroy");
        }
        // Every error resumes with null while the continuation is active, whether or not the banner was destroyed.
        if (continuation.isActive()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public void onUnityBannerUnloaded(String p0) {
        UnityAdNetwork.logMessage("onUnityBannerUnloaded");
    }
}
