package ads2;

import android.app.Activity;

import coroutineimpl.DebugInfo;
import coroutineimpl.SuspendContinuation;
import coroutines.Continuation;

/**
 * Holds the state of the suspended showBannerAds coroutine, keeping the locals that must survive
 * across the suspension point.
 */
@DebugInfo( c = "com.sm.newadlib.handlers.BannerAdsHandler", f = "BannerAdsHandler.kt", l = {58}, m = "showBannerAds")
public final class BannerAdsContinuation extends SuspendContinuation {
    public final BannerAdsHandler handler;
    public BannerAdsHandler handlerSaved;
    public int state;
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
        // The activity is passed as null because it is restored from the saved activity field.
        return BannerAdsHandler.loadBanner(this.handler, (Activity)null, this);
    }
}
