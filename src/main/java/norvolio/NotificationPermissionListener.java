/*
 * Dialog button handler that, on Android 13 (TIRAMISU) and later, launches the activity's
 * permission request for posting notifications. Below that level it does nothing, because this
 * runtime permission exists only from Android 13.
 */
package norvolio;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Build;

import ui.home.MainActivity;

public final class NotificationPermissionListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int p1) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.getPermissionLauncher().launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    public NotificationPermissionListener(MainActivity activity) {
        this.activity = activity;
    }
}
