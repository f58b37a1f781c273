/*
 * A Runnable that, when run, calls c on the target with the owning dispatcher and sa.i_2.a.
 */
package app.ui.handler;

import app.coroutines.g_2;
import app.coroutines.h_2;

import sa.i_2;

public final class HandlerTask implements Runnable {
    public HandlerTask(h_2 target, MainHandlerWrapper owner) {
        this.target = target;
        this.owner = owner;
    }

    public final g_2 target;
    public final MainHandlerWrapper owner;

    @Override  // java.lang.Runnable
    public final void run() {
        this.target.c(this.owner, i_2.a);
    }
}
