/*
 * On click, opens the Play Store listing for the in-house ad's package through a market URI, then
 * reports the click through InHouseAdHandler.reportTracking. Any exception, such as no app
 * handling the URI, is shown as a short toast instead of being thrown.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.sm.newadlib.model.Inhousead;

public final class InhouseClickListener implements View.OnClickListener {
    public final Inhousead inhouseAd;
    public final Context context;
    public final InHouseAdHandler handler;

    public InhouseClickListener(Inhousead inhouseAd, Context context, InHouseAdHandler handler) {
        this.inhouseAd = inhouseAd;
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        Context ctx = context;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + inhouseAd.getPkg()));
            // Needed when ctx is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setFlags replaces every flag, so the intent ends up with FLAG_ACTIVITY_NEW_TASK
            // alone.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            // Runs only after startActivity returns; if the launch throws, no tracking is
            // reported.
            InHouseAdHandler.reportTracking(ctx, inhouseAd);
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
