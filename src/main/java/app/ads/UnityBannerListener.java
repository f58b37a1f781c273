package app.ads;

import android.app.Activity;
import android.view.View;

import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

/**
 * Passes the Unity banner result to the waiting request: the loaded view, or null on error. Show,
 * click, hide and unload only log.
 */
public final class UnityBannerListener implements IUnityBannerListener {
    public final jb.g_2<View> continuation;
    public final Activity activity;
    public final UnityAdNetwork unityCallback;

    public UnityBannerListener(Activity activity, jb.h_2 continuation, UnityAdNetwork unityCallback) {
        this.activity = activity;
        this.continuation = continuation;
        this.unityCallback = unityCallback;
    }

    @Override
    public void onUnityBannerLoaded(String p0, View p1) {
        androidx.activity.o_2.a(activity, " onUnityBannerLoaded");
        jb.g_2<View> continuation = this.continuation;
        // Resumes only when b() returns true, so the second log line runs only then.
        if (continuation.b()) {
            continuation.resumeWith(p1);
            androidx.activity.o_2.a(activity, " onUnityBannerLoaded resume view");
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
        androidx.activity.o_2.a(activity, " onUnityBannerError " + p0);
        // If x() returns anything other than -1 for the "destroy" check, UnityBanners.destroy()
        // runs before the caller is resumed.
        if (ib.l_2.x(p0, "destroy", 0, false, 6) != -1) {
            UnityBanners.destroy();
            androidx.activity.o_2.a(activity, " onUnityBannerError destroy");
        }
        // Every error resumes with null when b() is true, whether or not the banner was destroyed.
        jb.g_2<View> continuation = this.continuation;
        if (continuation.b()) {
            continuation.resumeWith(null);
        }
    }

    @Override
    public void onUnityBannerUnloaded(String p0) {
        UnityAdNetwork.logMessage("onUnityBannerUnloaded");
    }
}
