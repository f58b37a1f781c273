/*
 * Eagerly created single holder whose appContext stays null until some code assigns it.
 */
package adtracking;

import android.annotation.SuppressLint;
import android.content.Context;

/* Singleton holding a Context */
public final class ContextHolder {
  @SuppressLint("StaticFieldLeak") public static final ContextHolder instance = new adtracking.ContextHolder();
  
  public Context appContext;
}
