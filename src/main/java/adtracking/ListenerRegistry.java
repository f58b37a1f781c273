/*
 * One shared instance owns two ArrayLists that start empty. The references are final but the lists
 * themselves can be changed, and the constructor stays public.
 */
package adtracking;

import java.util.ArrayList;

import session.SessionListener;

/* Singleton holding two lists of session listeners */
public final class ListenerRegistry {
  public static final ListenerRegistry instance = new ListenerRegistry();
  public final ArrayList<SessionListener> listeners;
  public final ArrayList<SessionListener> pendingListeners;
  
  public ListenerRegistry()
  {
    this.listeners = new ArrayList<>();
    this.pendingListeners = new ArrayList<>();
  }
}
