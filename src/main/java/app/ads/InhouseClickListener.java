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
    public final InHouseAdHandler adHelper;

    public InhouseClickListener(Inhousead inhouseAd, Context context, InHouseAdHandler adHelper) {
        this.inhouseAd = inhouseAd;
        this.context = context;
        this.adHelper = adHelper;
    }

    @Override
    public void onClick(View view) {
        Context ctx = context;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + inhouseAd.getPkg()));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed when ctx is not an Activity.
            intent.addFlags(268435456);
            intent.setFlags(268435456);
            ctx.startActivity(intent);
            InHouseAdHandler.reportTracking(ctx, inhouseAd);
        } catch (Exception ex) {
            Toast.makeText(ctx, ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
