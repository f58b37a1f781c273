package callbacks;

/**
 * The one result listener of the ad layer: which network answered and whether an ad was shown.
 */
public interface AdShowCallback {
    /**
     * Both values arrive together. withSuccess tells whether that network showed an ad.
     */
    void onResult(String adNetwork, boolean withSuccess);
}
