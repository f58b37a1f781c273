package routeui;

import server.ServerCallback;

import k2.r;
import k2.s_2;
import k2.t_2;

/**
 * Turns a request error into a user-facing message and always reports it as a failure.
 */
public final class ErrorDialogListener implements k2.p.a_2 {
    public final ResultCallback callback;

    @Override
    public final void a(t_2 error) {
        ResultCallback callback = this.callback;
        cb.h_2.f(callback, "$serverCallBack");
        String message;
        // The order of the checks matters if the error types are subclasses of one another. The
        // first match wins.
        if (error instanceof k2.k_2) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof r) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof k2.a_2) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof s_2) {
            message = "Connection TimeOut! Please check your internet connection.";
        } else {
            // Any unrecognised error type falls back to a generic message.
            message = "Network Error";
        }
        callback.showMessage(message, false);
    }

    public ErrorDialogListener(ServerCallback callBack) {
        this.callback = callBack;
    }
}
