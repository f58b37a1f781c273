package application;

import android.app.Application;
import android.content.Context;

// The static context holder the ad layer reads; set in MetroApplication.onCreate.
public final class AppContext {
    /**
     * Both fields hold the same application object once set.
     */
    public static Context context;
    public static Application instance;
}
