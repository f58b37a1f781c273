/*
 * Loading the class creates a SplitInstallLogger with a fixed name; construction needs a non-null
 * Context.
 */
package splitinstall;

import android.content.Context;

import splitlog.SplitInstallLogger;

public final class SplitInstallInfo {

    static {
        new SplitInstallLogger("SplitInstallInfoProvider");
    }

    public SplitInstallInfo(Context context) {
        context.getPackageName();
    }

}
