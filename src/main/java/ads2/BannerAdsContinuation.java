/*
 * Continuation object for the suspending BannerAdsHandler.loadBanner. Its fields keep the
 * activity, banner id and index across a suspension, and resuming goes back into loadBanner with
 * this same object.
 */
package ads2;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records the Kotlin source class, file, line and method for coroutine debugging and stack traces.
 */
@DebugMetadata( c = "com.sm.newadlib.handlers.BannerAdsHandler", f = "BannerAdsHandler.kt", l = {58}, m = "showBannerAds")
public final class BannerAdsContinuation extends ContinuationImpl {
    public final BannerAdsHandler handler;
    public BannerAdsHandler handlerSaved;
    public int state;
    // Holds the value the coroutine was resumed with.
    public Object result;
    public Activity activity;
    public int bannerId;
    public int index;

    public BannerAdsContinuation(BannerAdsHandler handler, Continuation<? super BannerAdsContinuation> completion) {
        super((Continuation) completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend( Object $result) {
        this.result = $result;
        // flags that the call comes from invokeSuspend
        this.state |= Integer.MIN_VALUE;
        // The Kotlin method takes the saved activity as its argument.
        return this.handler.loadBanner(this.activity, this);
    }
}
