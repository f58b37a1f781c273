/*
 * A one-argument function that ignores its argument, removes the stored task from the dispatcher's
 * handler and returns sa.i_2.a.
 */
package app.ui.handler;

import bb.l_2;

import cb.i_2;

public final class CancelRemoveCallback extends i_2 implements l_2 {
    public final MainHandlerWrapper dispatcher;
    public final Runnable task;

    public CancelRemoveCallback(MainHandlerWrapper dispatcher, HandlerTask task) {
        super(1);
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final Object invoke(Object object) {
        dispatcher.handler.removeCallbacks(task);
        return sa.i_2.a;
    }
}
