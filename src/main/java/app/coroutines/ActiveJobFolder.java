/*
 * Fold step over coroutine context elements that carries a boolean flag. The flag turns true at
 * the first ChildJob element it visits.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActiveJobFolder extends Lambda implements Function2 {
   public static final ActiveJobFolder INSTANCE = new ActiveJobFolder();

   public ActiveJobFolder() {
      super(2);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      boolean booleanValue = (Boolean) obj;
      CoroutineContext.Element element = (CoroutineContext.Element) obj2;
      // A true result stays true. Starting from false, folding over [A, ChildJob, B] gives false,
      // then true, then true.
      return booleanValue || element instanceof ChildJob;
   }
}
