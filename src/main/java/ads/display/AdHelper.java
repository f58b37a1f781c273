/*
 * Shows banner and interstitial ads through the routers held on AdsHandler, and only while enabled
 * is set. showBanner sizes the container to large-banner dimensions, then starts a main-thread
 * coroutine that shows the banner. showInterstitial picks the first ready network in priority
 * order. For network id 1 it shows a loading dialog and posts a delayed show task; for any other
 * network it first checks a minimum interval kept in preferences. The paths that show nothing call
 * the completion callback at once, and the show paths hand the listener to
 * SuccessTimestampCallback or TimestampCallback.
 */
package ads.display;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import ads2.AdShowState;
import ads2.AdsHandler;
import ads2.BannerAdsHandler;
import ads2.DialogShowTask;
import ads2.ShowLBannerCoroutineKt;
import ads2.SuccessTimestampCallback;
import ads2.TimestampCallback;

import app.ads.AdNetwork;
import app.ads.AdNetworkId;

import callbacks.AdShowCallback;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.sensiblelabs.delhimetroguide.R;

import java.util.HashMap;

import com.google.android.play.core.review.ReviewManager;

import prefs.PreferencesUtil;

public final class AdHelper {
    /**
     * When false, showBanner does nothing and showInterstitial calls onComplete straight away.
     */
    public static boolean enabled;
    public static boolean loaded;

    public interface CompletionCallback {
        void onComplete();
    }

    public static void showBanner(Activity activity, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (enabled) {
            ReviewManager reviewManager = AdsHandler.reviewManager;
            BannerAdsHandler bannerAdsHandler = AdsHandler.bannerRouter;
            // With no banner router, the method returns and leaves the container untouched.
            if (bannerAdsHandler != null) {
                // The old views are cleared before resizing, so an earlier banner does not stay
                // under the new one.
                viewGroup.removeAllViews();
                ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "container.context");
                // getDimension gives pixels as a float, and the cast truncates any fraction.
                layoutParams.width = (int) context.getResources().getDimension(R.dimen.large_banner_width);
                Context context2 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "container.context");
                layoutParams.height = (int) context2.getResources().getDimension(R.dimen.large_banner_height);
                viewGroup.setLayoutParams(layoutParams);
                // showLBanner runs as a suspend call on the main dispatcher, so it can finish
                // after showBanner has returned.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShowLBannerCoroutineKt.showLBanner(bannerAdsHandler, activity, viewGroup, continuation));
                return;
            }
            return;
        }
    }

    public static void showInterstitial(Activity activity, CompletionCallback completionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (enabled) {
            ReviewManager reviewManager = AdsHandler.reviewManager;
            // Ignores the network name and the success flag and always calls completionCallback.
            AdShowCallback adListener = new AdShowCallback() {
                @Override
                public void onResult(String which, boolean shown) {
                    Intrinsics.checkNotNullParameter(which, "which");
                    completionCallback.onComplete();
                }
            };
            Log.d("ads", "showInterstitialAds");
            AdShowState router = AdsHandler.interstitialRouter;
            if (router != null) {
                AdNetwork currentSdk = null;
                // Only iteration mode 1 scans the priorities; in any other mode currentSdk stays
                // null and the result is "NA".
                if (router.config.adIterationMode == 1) {
                    HashMap<Integer, AdNetwork> hashMap = router.config.priorities;
                    int count = hashMap.size();
                    // Keys are read as 0 to size-1, so gaps hide entries: with keys {0, 2}, size
                    // is 2, the loop checks 0 and 1, and never reaches 2.
                    for (int i = 0; i < count; i++) {
                        AdNetwork sdk = hashMap.get(i);
                        Boolean adReady;
                        if (sdk != null) {
                            adReady = sdk.isInterstitialReady(activity);
                        } else {
                            adReady = null;
                        }
                        Log.d("velmor","ads loop " +i +" " +adReady);
                        // A missing network passes 0 to networkNameSafe, for logging only.
                        String networkName = AdNetworkId.networkNameSafe(sdk != null ? sdk.getNetworkId() : 0);
                        Log.d("ads", " FindFullAdAvalability " + networkName + " adShow " + adReady + " index " + i);
                        if (adReady != null && adReady) {
                            currentSdk = sdk;
                            break;
                        }
                    }
                }
                String selectedNetworkName = AdNetworkId.networkNameSafe(currentSdk != null ? currentSdk.getNetworkId() : 0);
                Log.d("ads", " showAd full ad find in newoek" + selectedNetworkName);
                if (currentSdk == null) {
                    adListener.onResult("NA", false);
                } else if (currentSdk.getNetworkId() == 1) {
                    SuccessTimestampCallback successTimestampCallback = new SuccessTimestampCallback(router, adListener);
                    Dialog dialog = new Dialog(activity, R.style.DialogTheme);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_loading);
                    // If show throws, the trace is printed and the delayed task is still posted.
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    (new Handler(Looper.getMainLooper())).postDelayed(new DialogShowTask(currentSdk, activity, successTimestampCallback, dialog), 400L);
                } else {
                    boolean timeToShow = false;
                    Context context = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "activity.applicationContext");
                    SharedPreferences pref = PreferencesUtil.getPreferences(context);
                    // Seconds since the last interstitial, checked against the "all" interval
                    long val = (System.currentTimeMillis() - router.lastShownTime) / 1000;
                    // Intrinsics.checkNotNull throws a NullPointerException if no preferences were
                    // returned.
                    Intrinsics.checkNotNull(pref);
                    // The default is 15 s. With lastShownTime 10,000 ms ago, val is 10, which is
                    // below 15, so the result is "Time up". A time of 14,999 ms truncates to 14.
                    long time = pref.getLong("all", 15L);
                    if (val >= time) {
                        timeToShow = true;
                    }
                    if (timeToShow) {
                        Log.d("ads", " TimeToShowFullAd pass");
                        // TimestampCallback gets the router along with the listener.
                        currentSdk.showInterstitial(activity, new TimestampCallback(router, adListener));
                    } else {
                        Log.d("ads", " TimeToShowFullAd fail so no ad");
                        adListener.onResult("Time up", false);
                    }
                }
            } else {
                // No router yet, so no network can show; the caller goes on without an ad.
                adListener.onResult("NA", false);
            }
        } else {
            // Disabled ads still complete, so the caller goes on without waiting.
            completionCallback.onComplete();
        }

    }

}
