package permissions;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import norvolio.NotificationPermissionListener;
import norvolio.SettingsClickListener;
import ui.home.MainActivity;

/**
 * The answer to the notification permission request: a denial shows a dialog that asks again or
 * opens the app's settings page.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public PermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Nothing happens on a grant. A null result would throw here on unboxing.
        if (!granted) {
            // Built on the activity, because an AlertDialog needs an activity window.
            new AlertDialog.Builder(activity)
                .setTitle("Notification Permission")
                .setMessage("Allow notifications to get the metro news and updates.")
                .setPositiveButton("Allow", new NotificationPermissionListener(activity))
                .setNegativeButton("Settings", new SettingsClickListener(activity))
                .show();
        }
    }
}
