/*
 * Retrofit callback for the ad config request. A successful body is parsed as JSON and passed to
 * AdsHandler.parseConfigFile only when its status field is 200 and its version is newer than the
 * one saved in preferences. Every other outcome is only logged or printed.
 */
package ads2;

import android.content.Context;

import android.util.Log;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import prefs.PreferencesUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the remote ad config response and parses the config when its version is newer than the saved one.
 *
 */
public final class ConfigReloadCallback implements Callback<String> {

  public final Context context;

  public ConfigReloadCallback(Context context) {
    this.context = context;
  }

  @Override
  public final void onResponse(Call<String> call, Response<String> response) {

    Intrinsics.checkNotNull(call, "call");
    Intrinsics.checkNotNull(response, "response");
    if (response.isSuccessful()) {
      Log.d("ads", " == reLoadConfig response successful==");
      String adJsonString = response.body();
      if (adJsonString != null) {
        try {
          JSONObject jobject = new JSONObject(adJsonString);
          // The JSON "response" field must be 200; getInt throws if the key is missing, which
          // lands in the catch below.
          if (jobject.getInt("response") == 200) {
            Log.d("ads", " == reLoadConfig response == 200");
            String version = jobject.getString("version");
            // With no saved version the default "0" is used, so any positive version counts as
            // newer.
            String previousVersion = PreferencesUtil.getPreferences(this.context).getString("version","0");
            int currentVersion = Integer.parseInt(version);
            int prevVersion = Integer.parseInt(previousVersion);

            Log.d("ads", " == reLoadConfig previous version " + prevVersion +" current Version "+currentVersion);

            // The comparison is strict: a saved 3 with a received 4 parses the config, while
            // receiving 3 again, or 2, skips it.
            if( currentVersion > prevVersion){
              Log.d("ads", " == reLoadConfig parser config");
              AdsHandler.parseConfigFile(this.context, jobject, true);
            }else{
              Log.d("ads", " Due to version not going to parse rest of json");
            }
          } else {
            Log.d("ads", " == reLoadConfig response NOT 200");
          }
        } catch (Exception e) {
          System.out.println("Alex adconfig json Exception " + e.getMessage());
        }
      }
      System.out.println("Alex adconfig onResponse " + adJsonString);
    } else {
      System.out.println("Alex adconfig onResponse unsuccessful");
      Log.d("ads", " == reLoadConfig response NOT successful== "+response.body());
    }

  }

  @Override
  public final void onFailure(Call<String> call, Throwable t) {
    Intrinsics.checkNotNull(call, "call");
    Intrinsics.checkNotNull(t, "t");
    System.out.println("Alex adconfig onFailure " + t.getMessage());
  }
}
