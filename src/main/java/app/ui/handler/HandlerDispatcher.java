/*
 * An abstract dispatcher base whose x passes its timeout, block and context unchanged to d0.a_2.a.
 */
package app.ui.handler;

import app.coroutines.d0;
import app.coroutines.g1_2;
import app.coroutines.k0;

public abstract class HandlerDispatcher extends g1_2 implements d0 {
    @Override
    public k0 x(long timeout, Runnable block, va.f context) {
        return d0.a_2.a(timeout, block, context);
    }
}
