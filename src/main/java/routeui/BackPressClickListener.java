/*
 * Forwards any click on the view to the stored activity's onBackPressed, so the button acts like
 * the system back key.
 */
package routeui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;

    public BackPressClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
