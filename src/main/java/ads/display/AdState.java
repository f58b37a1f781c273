package ads.display;

import k2.o_2;

/**
 * Process-wide static holder. adsInstance stays null until something assigns it.
 */
public final class AdState {
    public static final AdState instance = new AdState();
    public static o_2 adsInstance;
}
