/*
 * Reports an uncaught coroutine exception in two stages. First, every handler loaded at class
 * initialisation receives it. Then the exception gets a context diagnostic attached and goes to
 * the current thread's uncaught-exception handler.
 */
package app.coroutines;

import androidx.activity.CoroutineSupport;
import com.google.android.gms.internal.ads.FailureResults;
import com.google.android.gms.internal.ads.ServiceIterators;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import java.util.List;

public final class CoroutineExceptionHandlers {
   /**
    * Built once, when the class initialises, from ServiceIterators.exceptionHandlers, and not
    * reloaded afterwards.
    */
   public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceIterators.exceptionHandlers()));

   public static final void handleUncaughtException(CoroutineContext context, Throwable exception) {
       for (final CoroutineExceptionHandler handler : handlers) {
           try {
               handler.handleException(context, exception);
           } catch (Throwable handlerException) {
               Thread thread = Thread.currentThread();
               Thread.UncaughtExceptionHandler uncaughtHandler = thread.getUncaughtExceptionHandler();
               Throwable reported = exception;
               // A handler that rethrows the same exception has it reported unchanged. Any other
               // failure is wrapped with the handler failure as cause and the original attached as
               // suppressed. The loop then moves on to the next handler.
               if (exception != handlerException) {
                   RuntimeException throwable = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                   CoroutineSupport.addSuppressed(throwable, exception);
                   reported = throwable;
               }
               uncaughtHandler.uncaughtException(thread, reported);
           }
       }
       Thread currentThread = Thread.currentThread();
       try {
           // If attaching the diagnostic fails, the failure is passed to FailureResults.create and
           // the final report still goes ahead.
           CoroutineSupport.addSuppressed(exception, new ContextDiagnosticException(context));
           Unit result = Unit.INSTANCE;
       } catch (Throwable suppressFailure) {
           FailureResults.create(suppressFailure);
       }

       // Runs after every handler has been tried, including when some of them failed.
       currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
   }
}
