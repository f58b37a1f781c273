/*
 * Setters and event logging wrap their arguments, together with the k2_2 client, in a new task
 * object passed to measurement.b. String getters also create an r0_2 receiver, hand it in such a
 * task, and return what receiver.T0 gives back. Counts, time and property lookups call c, d, f and
 * g directly and return their results.
 */
package analytics.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.r0_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.y1_2;

import measurement.MeasurementApi;

import java.util.List;
import java.util.Map;

/* Forwards measurement calls to a k2_2 client */
public final class AnalyticsService implements MeasurementApi {
    public final k2_2 measurement;

    @Override
    public final void setUserId(String id) {
        this.measurement.b(new m1_2(this.measurement, id));
    }

    @Override
    public final long getCurrentTimeMillis() {
        return this.measurement.d();
    }

    @Override
    public final String getAppInstanceId() {
        // The receiver is created before the task so the same object can be read after
        // measurement.b returns.
        r0_2 receiver = new r0_2();
        this.measurement.b(new p1_2(this.measurement, receiver));
        // This getter passes 50 to T0, while the other string getters pass 500.
        return receiver.T0(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        r0_2 receiver = new r0_2();
        this.measurement.b(new s1_2(this.measurement, receiver));
        return receiver.T0(500L);
    }

    @Override
    public final String getGmpAppId() {
        r0_2 receiver = new r0_2();
        this.measurement.b(new r1_2(this.measurement, receiver));
        return receiver.T0(500L);
    }

    @Override
    public final int getEventCount(String eventName) {
        return this.measurement.c(eventName);
    }

    @Override
    public final String getCurrentScreenClass() {
        r0_2 receiver = new r0_2();
        this.measurement.b(new o1_2(this.measurement, receiver));
        return receiver.T0(500L);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        this.measurement.b(new f1_2(this.measurement, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        // Both lookup methods return the client's results as raw List and Map types.
        return this.measurement.f(str, str2);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean z) {
        return this.measurement.g(str, str2, z);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        // logEvent and logEventWithOrigin take the same three arguments and differ only in the
        // task class, y1_2 or g1_2.
        this.measurement.b(new y1_2(this.measurement, str, str2, bundle));
    }

    @Override
    public final void logEventWithOrigin(String str, String str2, Bundle bundle) {
        this.measurement.b(new g1_2(this.measurement, str, str2, bundle));
    }

    @Override
    public final void setSessionTag(String tag) {
        this.measurement.b(new l1_2(this.measurement, tag));
    }

    /**
     * The client is fixed at construction, and every method goes through it.
     */
    public AnalyticsService(k2_2 service) {
        this.measurement = service;
    }
}
