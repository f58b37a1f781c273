/*
 * Context element stored under the single KEY instance, so a context holds at most one
 * CoroutineName.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineName extends AbstractCoroutineContextElement {
   public static final Key KEY = new Key();

   public CoroutineName() {
      super(KEY);
   }

   public static final class Key implements CoroutineContext.Key<CoroutineName> {
   }
}
