package app.core;

import util.Logger;

/**
 * A class representing an ad zone.
 */
public final class Zone {
    /** The zone's ID. */
    @SuppressWarnings("WeakerAccess") public String zoneId;
    
    @SuppressWarnings("WeakerAccess") public int viewCount;

    @SuppressWarnings("WeakerAccess") public int viewsUntilReward;

    @SuppressWarnings("WeakerAccess") public int viewsPerReward;

    @SuppressWarnings("WeakerAccess") public String rewardName;

    @SuppressWarnings("WeakerAccess") public int rewardAmount;

    @SuppressWarnings("WeakerAccess") public boolean enabled;

    /**
     * Creates a new zone with the given zone ID.
     * @param zoneId The zone ID to create the zone with.
     */
    @SuppressWarnings("WeakerAccess")
    public Zone(final String zoneId) {
        this.zoneId = zoneId;
    }

    /**
     * Makes sure that the AdColonyZone API is available.
     * @param ifYes The value to return if the API is available.
     * @return Either <tt>ifYes</tt> if the API is available, or <tt>0</tt> otherwise.
     */
    public static int ensureZoneAvailable(final int ifYes) {
        // Returns 0 whenever the SDK is unavailable, disabled or suspended, so callers cannot tell
        // that from a real value of 0.
        if (!Sdk.isAvailable() ||
            Sdk.getState().disabled ||
            Sdk.getState().suspended
        ) {
            Logger.log(false, "The AdColonyZone API is not available while AdColony is disabled.", 0, 0);
            return 0;
        }
        return ifYes;
    }
}
