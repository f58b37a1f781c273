package app.core;

/**
 * A handler that ignores every message.
 */
public final class NoOpHandler implements MessageListener {
    /** The {@link Controller} this handler was created with. */
    public final Controller host;

    /** Creates a new handler as part of the given host controller. */
    public NoOpHandler(Controller host) {
        // The host is kept but never used, because every message is ignored.
        this.host = host;
    }

    @Override
    public void onMessage(final Message message) {
        // Nothing to do.
    }
}
