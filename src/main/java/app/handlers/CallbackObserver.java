/*
 * Observes a LiveData-style value and hands each change to a wrapped Kotlin function. Both
 * branches pass the value on unchanged, and kind only decides which activity's static flag gets
 * read first.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import com.sensiblelabs.delhimetroguide.route.RouteActivity;

import kotlin.jvm.internal.Intrinsics;

import ui.station.StationViewActivity;

public final class CallbackObserver implements Observer{
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(Function1  callback,  int kind){
    this.kind = kind;
      this.callback = callback;
    }

    @Override
    public final void onChanged(final Object obj) {
        // Kind 0 belongs to RouteActivity, and every other value belongs to StationViewActivity. A
        // null callback fails the parameter check before invoke is reached.
        switch (kind) {
            case 0 -> {
                final int flag = RouteActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
            }
            default -> {
                final int flag = StationViewActivity.STATIC_INIT;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
            }
        }
    }
}
