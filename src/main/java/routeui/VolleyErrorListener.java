/*
 * Maps a Volley failure to a message for DialogUtil.ErrorMessageCallback.onError. Network, server,
 * auth and timeout errors get fixed texts; any other error keeps its own getMessage(), which can
 * be null.
 */
package routeui;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final DialogUtil.ErrorMessageCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        String message = error.getMessage();
        if (error instanceof NetworkError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof ServerError) {
            message = "The server could not be found. Please try again after some time!!";
        } else if (error instanceof AuthFailureError) {
            message = "Cannot connect to Internet...Please check your connection!";
        } else if (error instanceof TimeoutError) {
            message = "Connection TimeOut! Please check your internet connection.";
        }
        // Unlike ErrorDialogListener, there is no generic fallback text and no success flag.
        callback.onError(message);
    }

    public VolleyErrorListener(DialogUtil.ErrorMessageCallback callback) {
        this.callback = callback;
    }
}
