/*
 * Turns a failed Volley request into a fixed user message and reports it through
 * ResultCallback.showMessage with false. NetworkError and AuthFailureError share the connection
 * text; any other subtype, such as ParseError, gets the generic fallback.
 */
package routeui;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogListener implements Response.ErrorListener {
    public final ResultCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        ResultCallback callback = this.callback;
        // The callback is checked when an error arrives, not at construction, so a null callback
        // throws only then.
        Intrinsics.checkNotNullParameter(callback, "$serverCallBack");
        String message;
        // Volley's NoConnectionError extends NetworkError, so it lands in this first branch.
        if (error instanceof NetworkError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof TimeoutError) {
            message = "Connection TimeOut! Please check your internet connection.";
        } else {
            message = "Network Error";
        }
        callback.showMessage(message, false);
    }

    public ErrorDialogListener(ResultCallback callBack) {
        this.callback = callBack;
    }
}
