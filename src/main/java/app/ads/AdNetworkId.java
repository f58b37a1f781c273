/*
 * Maps small integer codes to names: networkName and networkNameSafe share one table of ad network
 * codes 1 to 5, and migrationStepName covers codes 1 to 3. Adapters pass their own networkId here
 * to label the results they report.
 */
package app.ads;

/**
 * Holds the network id naming tables.
 */
public final class AdNetworkId {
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
        // throw null raises a NullPointerException, so a caller that may hold any other code
        // should use networkNameSafe.
        throw null;
    }

    /**
     * Same table as networkName, but an unknown code such as 0 or 6 yields the four-letter text
     * "null" instead of throwing.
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
        // Any other code, including 0, gives the text "null".
        return "null";
    }
}
