/*
 * Continuation for NativeAdsHandler.loadNative. It carries the activity, native id and index
 * between suspension points, and invokeSuspend re-enters loadNative with this continuation after
 * recording the resumed result.
 */
package ads2;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Names the Kotlin source class, file, line and method that this continuation belongs to, for
 * coroutine debugging.
 */
@DebugMetadata( c = "com.sm.newadlib.handlers.NativeAdsHandler", f = "NativeAdsHandler.kt", l = {42}, m = "showNativeAds")
public final class NativeAdsContinuation extends ContinuationImpl {
    public int index;
    public Activity activity;
    public int nativeId;
    public int state;
    public NativeAdsHandler handlerSaved;
    public Object result;
    // Handler whose loadNative resumes; fixed at construction.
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
        // The Kotlin method takes the saved activity as its argument.
        return this.handler.loadNative(this.activity, this);
    }
}
