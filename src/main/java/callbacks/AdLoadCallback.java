package callbacks;

/**
 * Told whether a background ad list request succeeded.
 */
public interface AdLoadCallback {
    /**
     * false means the request failed. No ad list is passed here.
     */
    void onResult(boolean success);
}
