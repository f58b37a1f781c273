package ads2;

import app.ads.AdSlots;

/**
 * Holds the ad config and the time of the last ad show callback.
 */
public final class AdShowState {
    public final AdSlots config;
    /**
     * Stays 0 until the first callback records a time.
     */
    public long lastShownTime;

    public AdShowState(AdSlots config) {
        this.config = config;
    }
}
