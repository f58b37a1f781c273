package ads2;

import android.content.Context;

import androidx.activity.o_2;

import org.json.JSONObject;

import checks.ParameterChecks;
import http.HttpCall;
import http.HttpResponse;
import http.ResponseCallback;
import prefs.PreferencesUtil;

/**
 * Handles the remote ad config response and parses the config when its version is newer than the saved one.
 *
 */
public final class ConfigReloadCallback implements ResponseCallback<String> {

  public final Context context;

  public ConfigReloadCallback(Context context) {
    this.context = context;
  }

  @Override
  public final void onResponse(HttpCall<String> call, HttpResponse<String> response) {

    ParameterChecks.checkNotNull(call, "call");
    ParameterChecks.checkNotNull(response, "response");
    if (response.isSuccessful()) {
      o_2.a(this.context, " == reLoadConfig response successful==");
      String adJsonString = response.body;
      if (adJsonString != null) {
        try {
          JSONObject jobject = new JSONObject(adJsonString);
          if (jobject.getInt("response") == 200) {
            o_2.a(this.context, " == reLoadConfig response == 200");
            String version = jobject.getString("version");
            // A missing saved version defaults to "0", so the first valid response with a version
            // above 0 is parsed.
            String previousVersion = PreferencesUtil.getSharedPreferences(this.context).getString("version","0");
            // Both versions must parse as ints; a non-numeric value throws and ends up in the
            // catch below.
            int currentVersion = Integer.parseInt(version);
            int prevVersion = Integer.parseInt(previousVersion);

            o_2.a(this.context, " == reLoadConfig previous version " + prevVersion +" current Version "+currentVersion);

            // Only a strictly newer version reparses the config, so an equal version is skipped.
            if( currentVersion > prevVersion){
              o_2.a(this.context, " == reLoadConfig parser config");
              // The boolean true flag is passed through to parseConfigFile for this reload path.
              AdsHandler.parseConfigFile(this.context, jobject, true);
            }else{
              o_2.a(this.context," Due to version not going to parse rest of json");
            }
          } else {
            o_2.a(this.context, " == reLoadConfig response NOT 200");
          }
        } catch (Exception e) {
          System.out.println("Alex adconfig json Exception " + e.getMessage());
        }
      }
      System.out.println("Alex adconfig onResponse " + adJsonString);
    } else {
      System.out.println("Alex adconfig onResponse unsuccessful");
      o_2.a(this.context, " == reLoadConfig response NOT successful== "+response.body);
    }

  }

  @Override
  public final void onFailure(HttpCall<String> call, Throwable t) {
    ParameterChecks.checkNotNull(call, "call");
    ParameterChecks.checkNotNull(t, "t");
    System.out.println("Alex adconfig onFailure " + t.getMessage());
  }
}
