/*
 * Forwards an ad load result to the x2_2 listener. On success it passes the result, the unit id
 * and the string from the result's b(); on failure it passes the error message.
 */
package ads.load;

import h4.a_2;
import h4.b_2;

import y3.x2_2;

public final class AdLoadCallback extends b_2 {
    public final String unitId;
    public final x2_2 listener;

    public AdLoadCallback(String unitId, x2_2 listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(a_2 loadResult) {
        String responseString = loadResult.b();
        listener.c(loadResult, unitId, responseString);
    }

    @Override
    public final void onFailure(String errorMessage) {
        listener.a(errorMessage);
    }
}
