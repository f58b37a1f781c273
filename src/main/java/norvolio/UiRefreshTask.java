/*
 * Timer task that, on each run on the timer thread, posts the activity's showDiscountTime call to
 * the UI thread, where views may be changed.
 */
package norvolio;

import java.util.TimerTask;

import ui.home.MainActivity;

public final class UiRefreshTask extends TimerTask {
    public final MainActivity activity;

    public UiRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(this.activity::showDiscountTime);
    }
}
