/*
 * Anything owning a coroutine context exposes it through getContext.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineScope {
   CoroutineContext getContext();
}
