package network;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit client of the in-house tracking report, built on first use.
 */
public final class TrackingClient {
    /**
     * Null until that first use. One static field shared by every caller.
     */
    public static Retrofit client;
}
