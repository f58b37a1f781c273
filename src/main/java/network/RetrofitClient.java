package network;

import retrofit2.Retrofit;

/**
 * Holds the Retrofit client of the ad config request, built on first use by AdsHandler.initAdConfig.
 */
public final class RetrofitClient {
    /**
     * Null until that first use. One static field shared by every caller.
     */
    public static Retrofit retrofit;
}
