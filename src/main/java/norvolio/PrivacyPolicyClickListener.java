/*
 * On a tap, reads the privacy policy address from string resources and passes it, with the
 * application context, to LinkUtil.openUrl.
 */
package norvolio;

import android.view.View;

import com.sensiblelabs.delhimetroguide.R;
import routeui.LinkUtil;
import ui.home.MainActivity;

public final class PrivacyPolicyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    @Override
    public final void onClick(View p0) {
        LinkUtil.openUrl(activity.getApplicationContext(), activity.getString(R.string.pp_url));
    }

    public PrivacyPolicyClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
