package app.core;

/**
 * A callback that does nothing.
 */
public final class EmptyCallback implements Emitter.Callback {}
