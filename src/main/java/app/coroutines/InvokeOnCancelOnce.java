/*
 * Job node that runs its completion handler at most once, even when cancelOnce or invoke is called
 * repeatedly or from several threads.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnCancelOnce extends JobNode {
   public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelOnce.class, "_invoked");
   public final Function1<Throwable, Unit> handler;
   private volatile int _invoked;

   public InvokeOnCancelOnce(CompletionHandler handler) {
      this.handler = handler;
      this._invoked = 0;
   }

   @Override
   public final void cancelOnce(Throwable cause) {
      // The atomic swap from 0 to 1 lets only the first caller through. Every later caller sees 1
      // and skips the handler.
      if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
         this.handler.invoke(cause);
      }
   }

   @Override
   public final Object invoke(Object cause) {
      this.cancelOnce((Throwable)cause);
      return Unit.INSTANCE;
   }
}
