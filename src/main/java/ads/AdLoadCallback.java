/*
 * Adapts the h4.b_2 load callback to an x2_2 listener: a failure passes the error string to
 * listener.a, and a success passes the load result, the stored placement and loadResult.b() to
 * listener.c.
 */
package ads;

import y3.x2_2;

public final class AdLoadCallback extends h4.b_2 {

    public final String placement;
    public final x2_2 listener;

    public AdLoadCallback(String placement, x2_2 listener) {
        this.placement = placement;
        this.listener = listener;
    }

    @Override
    public final void onFailure(String error) {
        listener.a(error);
    }

    @Override
    public final void onSuccess(h4.a_2 loadResult) {
        String creativeId = loadResult.b();
        listener.c(loadResult, placement, creativeId);
    }
}
