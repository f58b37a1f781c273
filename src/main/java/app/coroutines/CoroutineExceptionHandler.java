/*
 * Context element contract for receiving an uncaught coroutine failure together with its context.
 * Key.INSTANCE is the single key used for lookup.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;

public interface CoroutineExceptionHandler extends CoroutineContext.Element {
   void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

   public final class Key implements CoroutineContext.Key<CoroutineExceptionHandler> {
      public static final Key INSTANCE = new Key();
   }
}
