package routeui;

import k2.r;
import k2.s_2;
import k2.t_2;

/**
 * Maps known network error types to fixed messages. Any other type keeps its own message, which
 * may be null.
 */
public final class VolleyErrorListener implements k2.p.a_2 {
    public final DialogUtil.ErrorMessageCallback callback;

    @Override
    public final void a(t_2 error) {
        String message = error.getMessage();
        // The first matching check wins, so keep the order if the types are subclasses of one
        // another.
        if (error instanceof k2.k_2) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof r) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof k2.a_2) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof s_2) {
            message = "Connection TimeOut! Please check your internet connection.";
        }
        callback.onError(message);
    }

    public VolleyErrorListener(DialogUtil.ErrorMessageCallback callback) {
        this.callback = callback;
    }
}
