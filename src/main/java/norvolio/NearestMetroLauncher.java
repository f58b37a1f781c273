/*
 * Completion callback for AdHelper that opens a map search for the nearest metro station as a view
 * intent.
 */
package norvolio;

import android.content.Intent;
import android.net.Uri;

import ads.display.AdHelper;
import ui.home.MainActivity;

public final class NearestMetroLauncher implements AdHelper.CompletionCallback {
    public final MainActivity activity;

    public NearestMetroLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        Uri gmmIntentUri =
            Uri.parse("https://www.google.co.in/maps/search/Nearest+metro+station");
        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // Restricts the intent to the named maps app rather than letting the system pick any
        // handler for the URL.
        intent.setPackage("com.google.android.apps.maps");
        activity.startActivity(intent);
    }
}
