package ads.display;

import com.android.volley.RequestQueue;

/**
 * Process-wide static holder. requestQueue stays null until something assigns it.
 */
public final class AdState {
    public static final AdState instance = new AdState();
    public static RequestQueue requestQueue;
}
