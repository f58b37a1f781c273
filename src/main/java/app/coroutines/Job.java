/*
 * Context element contract for a cancellable unit of work: completion callbacks, cancellation,
 * child attachment and start. It is looked up through Key.INSTANCE.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

public interface Job extends CoroutineContext.Element {
   DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);
   void cancel(CancellationException cause);
   CancellationException getCancellationException();
   boolean isActive();
   ChildHandle attachChild(ViewContainer child);
   boolean start();

   public final class Helpers {
      // Set bits in mask mark arguments left at their defaults.
      public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, CompletionHandler handler, int mask) {
         // Bit 1 forces onCancelling to false, and bit 2 alone sets invokeImmediately. For
         // example, mask 3 calls with false and true, and mask 0 passes onCancelling through with
         // invokeImmediately false.
         if ((mask & 1) != 0) {
            onCancelling = false;
         }
         return job.invokeOnCompletion(onCancelling, (mask & 2) != 0, handler);
      }
   }

   public final class Key implements CoroutineContext.Key<Job> {
      public static final Key INSTANCE = new Key();
   }
}
