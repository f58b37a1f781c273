/*
 * A coroutine exception handler that, on API 26 and 27 only, passes the exception to the thread
 * pre-handler found by reflection. The lookup of Thread.getUncaughtExceptionPreHandler is cached
 * in _preHandler, which holds this until the lookup has run.
 */
package app.ui.handler;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.coroutines.w_2;

public final class MainExceptionHandler extends va.a_2 implements w_2 {
    // Holds this until the lookup has run, then the found Method or null
    private volatile Object _preHandler = this;

    public MainExceptionHandler() {
        super(w_2.a_2.b);
    }

    @Override
    public void handleException(va.f context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // Only API 26 and 27 are handled
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 28) {
            return;
        }

        final Object obj = _preHandler;
        Method method;

        if (obj != this) {
            method = (Method) obj;
        } else {
            try {
                // A missing method or any other lookup failure leaves null, and that null is
                // cached, so the lookup is not tried again.
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                boolean accessible = ((method.getModifiers() & Modifier.PUBLIC) != 0) &&
                        ((method.getModifiers() & Modifier.STATIC) != 0);

                if (!accessible) {
                    method = null;
                }
            } catch (final Throwable throwable) {
                method = null;
            }

            // Because the field is volatile, other threads see the cached result. Two threads
            // racing here both run the same lookup.
            _preHandler = method;
        }

        // The method is static, so invoke takes a null receiver. A null or non-handler result
        // forwards nothing.
        final Object value = method != null ? method.invoke(null) : null;

        if (value instanceof Thread.UncaughtExceptionHandler) {
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) value;
            // The exception is reported against the current thread.
            handler.uncaughtException(Thread.currentThread(), exception);
        }
    }
}
