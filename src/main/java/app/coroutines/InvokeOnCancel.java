/*
 * Adapts a Throwable callback into a cancel handler. Both onCancellation and the generic invoke
 * forward the cause to the wrapped function. toString names the function's class for debugging.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancel extends CancelHandler {
   public final Function1<Throwable, Unit> handler;

   public InvokeOnCancel(Function1<? super Throwable, Unit> handler) {
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public final void onCancellation(Throwable cause) {
      this.handler.invoke(cause);
   }

   @Override
   public final Object invoke(Object cause) {
      // The generic entry point casts its argument to Throwable and returns Unit, as Kotlin
      // function types require.
      this.onCancellation((Throwable) cause);
      return Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      String handlerName = this.handler.getClass().getSimpleName();
      return "InvokeOnCancel[" + handlerName + '@' + DebugStrings.hexAddress(this) + ']';
   }
}
