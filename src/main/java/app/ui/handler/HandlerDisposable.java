/*
 * A handle for a posted task: d() removes that Runnable from the dispatcher's handler, so it does
 * not run if it is still pending.
 */
package app.ui.handler;

import app.coroutines.k0;

public final class HandlerDisposable implements k0 {
    public final Runnable task;
    public final MainHandlerWrapper dispatcher;

    public HandlerDisposable(MainHandlerWrapper dispatcher, Runnable task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void d() {
        dispatcher.handler.removeCallbacks(task);
    }
}
