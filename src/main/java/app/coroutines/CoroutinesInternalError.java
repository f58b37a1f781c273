/*
 * Error subtype that keeps a message together with its underlying cause.
 */
package app.coroutines;

public final class CoroutinesInternalError extends Error {
   public CoroutinesInternalError(String message, Throwable cause) {
      super(message, cause);
   }
}
