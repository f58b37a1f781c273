/*
 * Saved state for the suspending BannerAdsHandler.loadLBanner. invokeSuspend stores the resumed
 * value and re-enters loadLBanner with this object, so the saved activity, banner id and index
 * survive the suspension.
 */
package ads2;

import android.app.Activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Debug metadata naming the Kotlin source of this continuation, used for coroutine stack traces.
 */
@DebugMetadata( c = "com.sm.newadlib.handlers.BannerAdsHandler", f = "BannerAdsHandler.kt", l = {74}, m = "showLBannerAds")
public final class LBannerAdsContinuation extends ContinuationImpl {
   // The result passed in by the resuming caller, kept on this object.
   public Object result;
   public int state;
   public final BannerAdsHandler handler;
   public BannerAdsHandler handlerSaved;
   public int bannerId;
   public int index;
   public Activity activity;

   public LBannerAdsContinuation(BannerAdsHandler handler, Continuation<? super LBannerAdsContinuation> completion) {
      super((Continuation) completion);
      this.handler = handler;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags that the call comes from invokeSuspend
      this.state |= Integer.MIN_VALUE;
      // The Kotlin method takes the saved activity as its argument.
      return this.handler.loadLBanner(this.activity, this);
   }
}
