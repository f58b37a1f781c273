/*
 * Holds a ListenerOwner as a ChangeSource.ChangeListener; it declares only its constructor.
 */
package app.core;

public final class ListenerOwnerCallback implements ChangeSource.ChangeListener {
    public final ListenerOwner owner;

    public ListenerOwnerCallback(ListenerOwner listenerOwner) {
        this.owner = listenerOwner;
    }
}
