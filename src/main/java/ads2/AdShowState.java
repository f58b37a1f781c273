package ads2;

import app.ads.ContainerView;

/**
 * Holds the ad config and the time of the last ad show callback.
 */
public final class AdShowState {
    public final ContainerView config;
    /**
     * Stays 0 until the first callback records a time.
     */
    public long lastShownTime;

    public AdShowState(ContainerView config) {
        this.config = config;
    }
}
