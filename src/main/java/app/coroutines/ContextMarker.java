/*
 * Singleton coroutine context element that is also its own key, so the same object is both stored
 * in a context and used to look it up. Lookup, removal and combining use Kotlin's default
 * single-element behaviour.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContextMarker implements CoroutineContext.Element, CoroutineContext.Key<ContextMarker> {
   public static final ContextMarker INSTANCE = new ContextMarker();

   @Override
   public final CoroutineContext.Key<?> getKey() {
      // Returning itself makes INSTANCE both the element and the key it is stored under.
      return this;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return CoroutineContext.DefaultImpls.plus(this, context);
   }
   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      Intrinsics.checkNotNullParameter(operation, "operation");
      // A lone element folds by applying the operation once, to the initial value and this
      // element.
      return (R)operation.invoke((Object)initial, this);
   }
}
