/*
 * Base class for continuation interceptors. Each subclass registers under
 * ContinuationInterceptor.Key and wraps every intercepted continuation in a DispatchedContinuation
 * bound to this dispatcher. Subclasses decide how blocks run by implementing dispatch. Lookup and
 * removal accept either the plain interceptor key or a polymorphic key based on it, such as KEY,
 * so one element answers to both.
 */
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.AbstractCoroutineContextKey;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.DispatchedContinuation;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {
   public static final Key KEY = new Key();

   public CoroutineDispatcher() {
      super(ContinuationInterceptor.Key);
   }

   @Override
   public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      // A polymorphic key matches when it is this element's own key or when its topmost key is.
      // Otherwise the lookup returns null.
      if (key instanceof AbstractCoroutineContextKey) {
         AbstractCoroutineContextKey polymorphicKey = (AbstractCoroutineContextKey)key;
         CoroutineContext.Key ownKey = this.getKey();
         Intrinsics.checkNotNullParameter(ownKey, "key");
         if (ownKey != polymorphicKey && polymorphicKey.topmostKey != ownKey) {
            return null;
         } else {
            // safeCast returns null when this element is not the subtype the key stands for. For
            // KEY the cast succeeds, because this is a CoroutineDispatcher.
            CoroutineContext.Element element = (CoroutineContext.Element) polymorphicKey.safeCast.invoke(this);
            return (E) (element instanceof CoroutineContext.Element ? element : null);
         }
      } else if (ContinuationInterceptor.Key == key) {
         return (E)this;
      }
      else {
         return null;
      }
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      Intrinsics.checkNotNullParameter(key, "key");
      if (key instanceof AbstractCoroutineContextKey) {
         AbstractCoroutineContextKey polymorphicKey = (AbstractCoroutineContextKey)key;
         CoroutineContext.Key ownKey = this.getKey();
         Intrinsics.checkNotNullParameter(ownKey, "key");
         // Removal mirrors get: the result is empty only when the key matches and the cast
         // succeeds. In every other case this element stays.
         if ((ownKey == polymorphicKey || polymorphicKey.topmostKey == ownKey)
            && (CoroutineContext.Element)polymorphicKey.safeCast.invoke(this) != null) {
            return EmptyCoroutineContext.INSTANCE;
         }
      } else if (ContinuationInterceptor.Key == key) {
         return EmptyCoroutineContext.INSTANCE;
      }
      return this;
   }

   /**
    * Every dispatcher reports that dispatch is needed, except the Unconfined subtype.
    */
   public boolean isDispatchNeeded() {
      return !(this instanceof Unconfined);
   }

   @Override
   public final DispatchedContinuation interceptContinuation(Continuation continuation) {
      return new DispatchedContinuation(this, continuation);
   }

   /**
    * The cast relies on the continuation having come from interceptContinuation, which only
    * produces DispatchedContinuation.
    */
   @Override
   public final void releaseInterceptedContinuation(Continuation<?> continuation) {
      ((DispatchedContinuation)continuation).release();
   }

   /**
    * Subclasses schedule block for execution under the given context.
    */
   public abstract void dispatch(CoroutineContext context, Runnable block);

   @Override
   public String toString() {
      return this.getClass().getSimpleName() + '@' + DebugStrings.hexAddress(this);
   }

   /**
    * Polymorphic key based on ContinuationInterceptor.Key. Its cast returns the element only when
    * it is a CoroutineDispatcher, so get(KEY) finds the interceptor only if it is a dispatcher.
    */
   public static final class Key extends AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher> {
      public Key() {
         super(ContinuationInterceptor.Key, (Function1<CoroutineContext.Element, CoroutineDispatcher>) (element) -> {
            CoroutineDispatcher result;
            if (element instanceof CoroutineDispatcher)
               result = (CoroutineDispatcher) element;
            else
               result = null;

            return result;
         });
      }
   }
}
