/*
 * Dialog button handler that opens the system app details settings screen for this app. It builds
 * a "package:" URI from the activity's own package name, so the screen shows this app rather than
 * a list.
 */
package norvolio;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import ui.home.MainActivity;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(DialogInterface p0, int p1) {
        Context context = activity;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    public SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
