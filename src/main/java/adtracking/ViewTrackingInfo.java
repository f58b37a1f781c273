/*
 * Records a view for tracking: a ViewReference to it, its class name and the session context; tag
 * is always null.
 */
package adtracking;

import android.view.View;

import session.SessionContext;
import weakref.ViewReference;

public final class ViewTrackingInfo {
  public final ViewReference viewRef;
  public final String tag;
  public final String viewClassName;
  public final SessionContext sessionContext;
  
  public ViewTrackingInfo(final View view, final SessionContext sessionContext) {
    this.viewRef = new ViewReference(view);
    // getCanonicalName returns null for anonymous and local classes.
    this.viewClassName = view.getClass().getCanonicalName();
    this.sessionContext = sessionContext;
    this.tag = null;
  }
}
