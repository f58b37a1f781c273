/*
 * Click handler on the home screen that shares a store link to this app, built from the running
 * package name so it follows the installed app id.
 */
package norvolio;

import android.content.Intent;
import android.view.View;

import ui.home.MainActivity;

public final class ShareAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        // Shares the app's Play Store link through the system share sheet.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // createChooser shows the app picker every time, even when the user has set a default app
        // for sharing text.
        activity.startActivity(Intent.createChooser(intent, "Share App"));
    }

    public ShareAppClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
