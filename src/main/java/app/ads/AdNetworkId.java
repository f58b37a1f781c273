package app.ads;

import android.net.Uri;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.e.b0;

import java.util.Map;

/**
 * Holds the network id naming tables and also implements the extractor-factory and
 * listener-invoker interfaces.
 */
public final class AdNetworkId implements com.applovin.exoplayer2.e.l_2, com.applovin.exoplayer2.l.p.a_2, nb.b_2 {
    // Throws for an id that names no known network.
    public static final String networkName(int i) {
        if (i == 1) {
            return "Admob";
        }
        if (i == 2) {
            return "FAN";
        }
        if (i == 3) {
            return "AppLovin";
        }
        if (i == 4) {
            return "Unity";
        }
        if (i == 5) {
            return "InHouse";
        }
        // Any id outside 1 to 5 throws here; use networkNameSafe when the id may be unknown.
        throw null;
    }

    /**
     * Same mapping as networkName, but unknown ids give the text "null" instead of throwing.
     */
    public static final String networkNameSafe(int i) {
        if (i == 1) {
            return "Admob";
        }
        if (i == 2) {
            return "FAN";
        }
        if (i == 3) {
            return "AppLovin";
        }
        if (i == 4) {
            return "Unity";
        }
        if (i == 5) {
            return "InHouse";
        }
        return "null";
    }

    public static final String migrationStepName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0.a(this, uri, map);
    }

    @Override // com.applovin.exoplayer2.e.l_2
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    /**
     * Casts the listener to an.b_2 and calls b on it; any other type throws ClassCastException.
     */
    @Override
    public void invoke(Object listener) {
        ((an.b_2) listener).b();
    }
}
