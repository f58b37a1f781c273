package ads2;

import android.app.Activity;

import coroutineimpl.DebugInfo;
import coroutineimpl.SuspendContinuation;
import coroutines.Continuation;

/**
 * Holds the state of the suspended showLBannerAds coroutine, keeping the locals needed to resume
 * it.
 */
@DebugInfo( c = "com.sm.newadlib.handlers.BannerAdsHandler", f = "BannerAdsHandler.kt", l = {74}, m = "showLBannerAds")
public final class LBannerAdsContinuation extends SuspendContinuation {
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
      // The activity is passed as null because the saved field holds the real value.
      return BannerAdsHandler.loadLBanner(this.handler, null, this);
   }
}
