package ads2;

import android.app.Activity;

import coroutineimpl.DebugInfo;
import coroutineimpl.SuspendContinuation;
import coroutines.Continuation;

/**
 * Holds the state of the suspended showNativeAds coroutine across its suspension point.
 */
@DebugInfo( c = "com.sm.newadlib.handlers.NativeAdsHandler", f = "NativeAdsHandler.kt", l = {42}, m = "showNativeAds")
public final class NativeAdsContinuation extends SuspendContinuation {
    public int index;
    public Activity activity;
    public int nativeId;
    public int state;
    public NativeAdsHandler handlerSaved;
    public Object result;
    public final NativeAdsHandler handler;

    public NativeAdsContinuation( NativeAdsHandler handler,  Continuation<? super NativeAdsContinuation> completion) {
        super((Continuation) completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags that the call comes from invokeSuspend
        state |= Integer.MIN_VALUE;
        // The activity is passed as null because it is taken from the saved field on resume.
        return NativeAdsHandler.loadNative(handler, (Activity)null, this);
    }
}
