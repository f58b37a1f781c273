/*
 * Receives status events, returning a boolean for each one, plus a separate cancellation notice.
 */
package velvera;

import statusevents.StatusEvent;

public interface ResultCallback {
    boolean onStatus(StatusEvent event);

    void onCancel();
}
