/*
 * Retrofit calls of the ad layer: two GETs to a full URL given per call, and a POST of a raw body
 * to track.
 */
package api;

import com.sm.newadlib.model.InHouse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AdConfigService {
    @GET
    Call<String> getConfig(@Url String url);

    @GET
    Call<InHouse> getInHouse(@Url String url);

    @POST("track")
    Call<String> track(@Body RequestBody body);
}
