/*
 * Requests the in-house ad list from the URL in the inhouse_ad_url string resource and hands the
 * response, with the caller's callback, to InHouseAdCallback.
 */
package loader;

import android.content.Context;

import ads2.InHouseAdCallback;
import api.AdConfigService;
import callbacks.AdLoadCallback;

import com.sensiblelabs.delhimetroguide.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Fetches the in-house ad list; InHouseAdCallback filters it and stores it under "inhouse".
 */
public final class AdsLoader {
    public interface Callback extends AdLoadCallback {
    }

    /**
     * Built once on first use and then shared by every later call; its base URL matters only for
     * relative paths, since getInHouse takes a full URL.
     */
    public static Retrofit retrofit;

    public static void initInHouseAd(Context context, Callback callback) {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://www.mediafire.com/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        AdConfigService service = retrofit.create(AdConfigService.class);
        // enqueue returns at once; on Android, Retrofit runs the callback on the main thread.
        service.getInHouse(context.getString(R.string.inhouse_ad_url)).enqueue(new InHouseAdCallback(context, callback));
    }
}
