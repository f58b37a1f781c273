/*
 * Adapts one stored function object to two callback interfaces. As a LiveData Observer it casts
 * the function to Function1Callback and passes each changed value to it. Through invoke it hands
 * the function and its argument to an external static helper.
 */
package norvolio;

import androidx.lifecycle.Observer;

import functions.Function1Callback;

public final class ObserverWrapper implements Observer, com.applovin.exoplayer2.l.p.a_2 {
    public final int kind;
    public final Object function;

    @Override
    public final void onChanged(Object value) {
        // every observer kind forwards the value to the wrapped function
        ((Function1Callback) function).invoke(value);
    }

    public ObserverWrapper(Object function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void invoke(Object p1) {
        com.applovin.exoplayer2.a.a_2.h((com.applovin.exoplayer2.a.b_2.a_2) function, (com.applovin.exoplayer2.a.b_2) p1);
    }
}
