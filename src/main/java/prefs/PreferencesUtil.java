package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The one preferences file the ad layer reads and writes (config, intervals, in-house list).
 */
public final class PreferencesUtil {
    public static SharedPreferences getPreferences(Context context) {
        // Every call returns the same default file of the package.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
