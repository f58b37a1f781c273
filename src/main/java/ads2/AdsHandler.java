/*
 * Builds the app's ad-network setup from a JSON config kept in shared preferences and falls back
 * to string resources where the config gives no id. The static initializer calls createAdsPriority
 * on first use. It reads the stored "priority" and "placement" JSON, builds one handler per listed
 * network and keys each by its priority number. It then hands that map to fresh banner,
 * interstitial and native routers. initAdConfig fetches a newer config over Retrofit, and
 * parseConfigFile writes it to preferences, so it reaches the routers only when createAdsPriority
 * runs again.
 */
package ads2;

import android.content.Context;
import android.content.SharedPreferences;

import android.util.Log;

import app.ads.AdMobNetwork;
import app.ads.AdNetwork;
import app.ads.AdNetworkId;
import app.ads.AdPlacementIds;
import app.ads.AdSlots;
import app.ads.AppLovinAdNetwork;
import app.ads.FanAdHandler;
import app.ads.InHouseAdHandler;
import app.ads.UnityAdNetwork;
import api.AdConfigService;
import application.AppContext;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.sensiblelabs.delhimetroguide.R;

import network.RetrofitClient;
import prefs.PreferencesUtil;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Final class whose state lives entirely in static fields, so every caller in the process shares
 * one set of handlers and routers.
 */
public final class AdsHandler {

    /**
     * Each network field is reassigned whenever createAdsPriority meets that network's key in the
     * priority JSON. A network absent from the priority JSON keeps its previous value, which is
     * null before any run has set it.
     */
    public static AdMobNetwork admobHandler;
    public static InHouseAdHandler inHouseHandler;
    public static FanAdHandler fanHandler;
    public static AppLovinAdNetwork applovinHandler;
    public static UnityAdNetwork unityHandler;

    /**
     * Rebuilt at the end of every createAdsPriority run. Callers holding an old router reference
     * keep the slots built from the earlier priority map.
     */
    public static BannerAdsHandler bannerRouter;
    public static AdShowState interstitialRouter;
    public static NativeAdsHandler nativeRouter;

    public static ReviewManager reviewManager;
    public static ReviewInfo reviewInfo;
    /**
     * Appended to by each createAdsPriority run and never reassigned, since the field is final. It
     * holds every handler built, including ones whose priority number was overwritten in the map.
     */
    public static final ArrayList<AdNetwork> adHandlers = new ArrayList<AdNetwork>();

    static {
        System.out.println("AdsHandler init");
        // This runs the first time the class is touched, so AppContext.context must already hold a
        // Context. Anything thrown here is rethrown unchanged, and because it happens inside a
        // static initializer Java reports it as ExceptionInInitializerError.
        createAdsPriority();
    }


    /**
     * Copies a downloaded config into shared preferences. When initHandlers is true it also
     * rebuilds all handlers and routers from the new values. Any missing key or type mismatch is
     * swallowed by the catch, and the method returns without saving.
     */
    public static final void parseConfigFile(
            final Context ctx,
            JSONObject ob,
            boolean initHandlers) {
        try {
            Log.d("ads", " parseConfigFile start");
            // All four top-level keys are read before the editor is touched. A config lacking
            // "version", "priority", "interval" or "placement" therefore throws before anything is
            // written.
            String version = ob.getString("version");
            // Priority and placement are stored as JSON text, which createAdsPriority later parses
            // back with new JSONObject.
            String priori = ob.getJSONObject("priority").toString();
            JSONObject ints = ob.getJSONObject("interval");
            String placement = ob.getJSONObject("placement").toString();
            SharedPreferences sp = PreferencesUtil.getPreferences(ctx);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("priority", priori);
            editor.putString("version", version);
            editor.putString("placement", placement);
            // Both interval values must be present and numeric. If "admob" is missing, getLong
            // throws after the puts but before apply, so the whole edit is discarded and the old
            // values stay.
            editor.putLong("all", ints.getLong("all"));
            editor.putLong("admob", ints.getLong("admob"));
            // apply writes asynchronously. Because the same SharedPreferences instance is read
            // back, a createAdsPriority call right after this still sees the new values.
            editor.apply();
            Log.d("ads", " parseConfigFile end version " + version);
            // With initHandlers false, the new priority and placement take effect only when
            // createAdsPriority next runs.
            if (initHandlers) {

                Log.d("ads", " parseConfigFile end version Now initilizeAdHandler again" + version);

                createAdsPriority();
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Starts an asynchronous download of the ad config and returns at once. The result reaches
     * preferences from the callback through parseConfigFile with initHandlers false, so the
     * current handlers and routers are left as they are.
     */
    public static void initAdConfig(final Context ctx) {

        Log.d("ads", "initAdConfig");

        // The Retrofit client is shared through RetrofitClient and built only once. Later calls
        // reuse whichever client is already stored there, including its converter and base URL.
        if (RetrofitClient.retrofit == null) {
            //checking if the retrofit client is initiated or not
            Retrofit.Builder builder = new Retrofit.Builder();
            // The scalars converter makes the response body arrive as a raw String, which the
            // callback parses itself with JSONObject.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.baseUrl("https://www.mediafire.com/");
            RetrofitClient.retrofit = builder.build();
        }
        Retrofit retrofit = RetrofitClient.retrofit;
        AdConfigService service = retrofit.create(AdConfigService.class);
        //Getting config file from server
        final String url = ctx.getString(R.string.ad_config_url);
        // enqueue runs the request on a background thread and returns immediately. Retrofit on
        // Android delivers onResponse and onFailure on the main thread.
        service.getConfig(url).enqueue(new Callback<String>() {
            @Override
            public final void onResponse(Call<String> call, Response<String> response) {

                // The body is read before the success check. For a non-2xx response Retrofit
                // leaves body() null and puts the error payload elsewhere, so the log shows null.
                String body = response.body();
                Log.d("ads", " initAdConfig Successful onResponse " + body);

                if (response.isSuccessful()) {
                    //if response is successful
                    if (body != null) {
                        try {
                            JSONObject object = new JSONObject(body);
                            // Besides the HTTP status, the JSON itself must carry "response": 200.
                            // A missing or non-numeric field throws and lands in the catch below,
                            // and the stored config is left unchanged.
                            if (object.getInt("response") == 200) {
                                //checking the response code
                                parseConfigFile(ctx, object, false);
                                //parsing the config file
                            } else {
                                System.out.println("Kiran adconfig response not 200");
                            }
                        } catch (Exception e) {
                            System.out.println("Kiran adconfig json Exception " + e.getMessage());
                        }
                    }
                    body = "Kiran adconfig onResponse " + body;
                    System.out.println(body);
                    Log.d("ads", " initAdConfig Successful onResponse final line");
                } else {
                    System.out.println("Kiran adconfig onResponse unsuccessful");
                    Log.d("ads", " initAdConfig unsuccessful onResponse");
                }
            }

            @Override
            public final void onFailure(Call<String> call, Throwable t) {
                System.out.println("Kiran adconfig onFailure " + t.getMessage());
                Log.d("ads", " initAdConfig onFailure " + t.getMessage());
            }
        });
    }


    /**
     * Rebuilds every ad handler and router from preferences. It walks the keys of the priority
     * JSON, where each key names a network and its value is that network's rank. Each recognised
     * network gets its ids from the matching object inside the stored placement JSON, falling back
     * to string resources. Any Throwable, including JSONException, is rethrown unchecked.
     */
    public static void createAdsPriority() {
        try {
            Context ctx = AppContext.context;
            assert ctx != null;
            Log.d("ads", "createAdsPriority");
            //Getting preference
            SharedPreferences sp = PreferencesUtil.getPreferences(ctx);
            // The value is null until parseConfigFile has stored a placement. In that case
            // getNetworkConfig returns null for every network and all ids come from resources.
            String placementStoredAdsDetails = sp.getString("placement", null);
            // The map is keyed by priority rank, not by network. If two networks share a rank, the
            // one handled later replaces the earlier one here, though both stay in adHandlers.
            HashMap<Integer, AdNetwork> networkHashMap = new HashMap<Integer, AdNetwork>();
            JSONObject fp;
            JSONObject ap;
            JSONObject apl;

            JSONObject up = null;

            // Before any config has been downloaded, the bundled default config string from
            // resources supplies the priority JSON.
            String prioriJSON = PreferencesUtil.getPreferences(ctx).getString(
                    "priority", ctx.getString(R.string.default_ad_config_string));
            assert prioriJSON != null;
            Log.d("ads", prioriJSON);

            // Malformed priority text throws JSONException here. It is rethrown from the catch at
            // the end, so no router is rebuilt.
            JSONObject priorityOfAds = new JSONObject(prioriJSON);


            // Key names must match the case labels exactly, for example "Admob", "Unity", "Fb",
            // "Applovin" and "Inhouse". Any other key falls through the switch and builds nothing.
            Iterator<String> placements = priorityOfAds.keys();

            while (placements.hasNext()) {
                String nextPlacement = placements.next();
                if (nextPlacement != null) {
                    switch (nextPlacement) {
                        case "Admob": {
                            // Admob Network
                            ap = getNetworkConfig(placementStoredAdsDetails, "Admob");

                            String adsFullId;
                            String adsFullIdKey = "entry";
                            // With a non-null config object, getString throws JSONException when
                            // the key is missing, so a network object must carry every key read
                            // below. An empty string instead selects the resource fallback. For
                            // example, {"entry":""} with no "full" key takes the resource id for
                            // entry and then throws on "full".
                            if (ap == null ||
                                    ap.getString(adsFullIdKey) == null ||
                                    ap.getString(adsFullIdKey).isEmpty()) {
                                adsFullId = ctx.getString(R.string.admob_entry_full_ad_id);
                            } else {
                                adsFullId = ap.getString(adsFullIdKey);
                                if (adsFullId == null) {
                                    adsFullId = ctx.getString(R.string.admob_entry_full_ad_id);
                                }
                            }

                            String adsInterstitialId;
                            String adsInterstitialIdKey = "full";
                            if (ap == null ||
                                    ap.getString(adsInterstitialIdKey) == null ||
                                    ap.getString(adsInterstitialIdKey).isEmpty()) {
                                adsInterstitialId = ctx.getString(R.string.admob_full_ad_id);
                            } else {
                                adsInterstitialId = ap.getString(adsInterstitialIdKey);
                                if (adsInterstitialId == null) {
                                    adsInterstitialId = ctx.getString(R.string.admob_full_ad_id);
                                }
                            }

                            String adsBannerId;
                            String adsBannerIdKey = "banner";
                            if (ap == null ||
                                    ap.getString(adsBannerIdKey) == null ||
                                    ap.getString(adsBannerIdKey).isEmpty()) {
                                adsBannerId = ctx.getString(R.string.admob_banner_ad_id);
                            } else {
                                adsBannerId = ap.getString(adsBannerIdKey);
                                if (adsBannerId == null) {
                                    adsBannerId = ctx.getString(R.string.admob_banner_ad_id);
                                }
                            }

                            String admobNativeAdId;
                            String admobNativeAdIdKey = "native";
                            if (ap == null ||
                                    ap.getString(admobNativeAdIdKey) == null ||
                                    ap.getString(admobNativeAdIdKey).isEmpty()) {
                                admobNativeAdId = ctx.getString(R.string.admob_native_advance_ad_id);
                            } else {
                                admobNativeAdId = ap.getString(admobNativeAdIdKey);
                                if (admobNativeAdId == null) {
                                    admobNativeAdId = ctx.getString(R.string.admob_native_advance_ad_id);
                                }
                            }

                            String adsAppOpenId;
                            String adsAppOpenIdKey = "appopen";
                            if (ap == null ||
                                    ap.getString(adsAppOpenIdKey) == null ||
                                    ap.getString(adsAppOpenIdKey).isEmpty()) {
                                adsAppOpenId = ctx.getString(R.string.admob_open_ad_id);
                            } else {
                                adsAppOpenId = ap.getString(adsAppOpenIdKey);
                                if (adsAppOpenId == null) {
                                    adsAppOpenId = ctx.getString(R.string.admob_open_ad_id);
                                }
                            }

                            // Arguments are passed by position. Across the cases below, slot one
                            // carries the Unity game id or "", slots two to four carry entry, full
                            // and banner ids, and slots five to seven carry medium-banner or rect,
                            // native, and native-banner or small-native ids. Slot eight carries
                            // the Admob app-open id.
                            AdPlacementIds adsIds = new AdPlacementIds(
                                    "",
                                    adsFullId,
                                    adsInterstitialId,
                                    adsBannerId,
                                    "",
                                    admobNativeAdId,
                                    "",
                                    adsAppOpenId
                            );

                            //creating admob network in Object
                            AdMobNetwork admobNetwork = new AdMobNetwork(adsIds);
                            admobHandler = admobNetwork;
                            adHandlers.add(admobHandler);
                            // The rank is read again from the priority JSON. A rank that is not an
                            // int makes getInt throw, which aborts the whole rebuild.
                            networkHashMap.put(priorityOfAds.getInt("Admob"), admobHandler);
                            break;
                        }
                        case "Unity": {
                            // Unity's object uses "gameid" in place of the app-open and native
                            // keys the other networks read.
                            up = getNetworkConfig(placementStoredAdsDetails, "Unity");

                            String unityGameId;
                            String unityGameIdKey = "gameid";
                            if (up == null ||
                                    up.getString(unityGameIdKey) == null ||
                                    up.getString(unityGameIdKey).isEmpty()) {
                                unityGameId = ctx.getString(R.string.unity_game_id);
                            } else {
                                unityGameId = up.getString(unityGameIdKey);
                                if (unityGameId == null) {
                                    unityGameId = ctx.getString(R.string.unity_game_id);
                                }
                            }

                            String unityFullAdId;
                            String unityFullAdIdKey = "entry";
                            // "entry" and "full" fall back to the same resource, so without a
                            // placement config both Unity slots carry one id.
                            if (up == null ||
                                    up.getString(unityFullAdIdKey) == null ||
                                    up.getString(unityFullAdIdKey).isEmpty()) {
                                unityFullAdId = ctx.getString(R.string.unity_full_id);
                            } else {
                                unityFullAdId = up.getString(unityFullAdIdKey);
                                if (unityFullAdId == null) {
                                    unityFullAdId = ctx.getString(R.string.unity_full_id);
                                }
                            }

                            String unityAdId;
                            String unityAdIdKey = "full";
                            if (up == null ||
                                    up.getString(unityAdIdKey) == null ||
                                    up.getString(unityAdIdKey).isEmpty()) {
                                unityAdId = ctx.getString(R.string.unity_full_id);
                            } else {
                                unityAdId = up.getString(unityAdIdKey);
                                if (unityAdId == null) {
                                    unityAdId = ctx.getString(R.string.unity_full_id);
                                }
                            }

                            String unityAdBannerId;
                            String unityAdBannerIdKey = "banner";
                            if (up == null ||
                                    up.getString(unityAdBannerIdKey) == null ||
                                    up.getString(unityAdBannerIdKey).isEmpty()) {
                                unityAdBannerId = ctx.getString(R.string.unity_banner_id);
                            } else {
                                unityAdBannerId = up.getString(unityAdBannerIdKey);
                                if (unityAdBannerId == null) {
                                    unityAdBannerId = ctx.getString(R.string.unity_banner_id);
                                }
                            }

                            // Unity fills only the first four slots. The medium banner, native,
                            // native-banner and app-open slots are empty strings.
                            AdPlacementIds adsIds = new AdPlacementIds(
                                    unityGameId,
                                    unityFullAdId,
                                    unityAdId,
                                    unityAdBannerId,
                                    "",
                                    "",
                                    "",
                                    ""
                            );
                            UnityAdNetwork unityAdNetwork = new UnityAdNetwork(adsIds);
                            unityHandler = unityAdNetwork;
                            adHandlers.add(unityHandler);
                            networkHashMap.put(priorityOfAds.getInt("Unity"), unityHandler);
                            break;
                        }
                        case "Fb": {
                            // Facebook
                            fp = getNetworkConfig(placementStoredAdsDetails, "Fb");

                            // Facebook - Entry Ad Ids
                            String fbEntryId;
                            String fbEntryIdKey = "entry";
                            if (fp == null ||
                                    fp.getString(fbEntryIdKey) == null ||
                                    fp.getString(fbEntryIdKey).isEmpty()) {
                                fbEntryId = ctx.getString(R.string.fb_entry_full_ads_id);
                            } else {
                                fbEntryId = fp.getString(fbEntryIdKey);
                                if (fbEntryId == null) {
                                    fbEntryId = ctx.getString(R.string.fb_entry_full_ads_id);
                                }
                            }

                            // Facebook Interstitial/Full Ad Id
                            String fbInterId;
                            String fbInterIdKey = "full";
                            if (fp == null ||
                                    fp.getString(fbInterIdKey) == null ||
                                    fp.getString(fbInterIdKey).isEmpty()) {
                                fbInterId = ctx.getString(R.string.fb_full_ads_id);
                            } else {
                                fbInterId = fp.getString(fbInterIdKey);
                                if (fbInterId == null) {
                                    fbInterId = ctx.getString(R.string.fb_full_ads_id);
                                }
                            }

                            // Facebook Banner Ads Id
                            String fbBannerId;
                            String fbBannerIdKey = "banner";
                            if (fp == null ||
                                    fp.getString(fbBannerIdKey) == null ||
                                    fp.getString(fbBannerIdKey).isEmpty()) {
                                fbBannerId = ctx.getString(R.string.fb_banner_ads_id);
                            } else {
                                fbBannerId = fp.getString(fbBannerIdKey);
                                if (fbBannerId == null) {
                                    fbBannerId = ctx.getString(R.string.fb_banner_ads_id);
                                }
                            }

                            // Facebook Medium Banner Ads Id
                            String fbMBannerId;
                            String fbMBannerIdKey = "mbanner";
                            // "mbanner" fills the fifth slot, which the Applovin case fills with
                            // its "rect" id.
                            if (fp == null ||
                                    fp.getString(fbMBannerIdKey) == null ||
                                    fp.getString(fbMBannerIdKey).isEmpty()) {
                                fbMBannerId = ctx.getString(R.string.fb_med_banner_ads_id);
                            } else {
                                fbMBannerId = fp.getString(fbMBannerIdKey);
                                if (fbMBannerId == null) {
                                    fbMBannerId = ctx.getString(R.string.fb_med_banner_ads_id);
                                }
                            }

                            // Facebook Native Ads Id
                            String fbNativeId;
                            String fbNativeIdKey = "native";
                            if (fp == null ||
                                    fp.getString(fbNativeIdKey) == null ||
                                    fp.getString(fbNativeIdKey).isEmpty()) {
                                fbNativeId = ctx.getString(R.string.fb_native_ads_id);
                            } else {
                                fbNativeId = fp.getString(fbNativeIdKey);
                                if (fbNativeId == null) {
                                    fbNativeId = ctx.getString(R.string.fb_native_ads_id);
                                }
                            }

                            // Facebook Native-Banner Ads Id
                            String fbNBannerId;
                            String fbNBannerIdKey = "nbanner";
                            // "nbanner" fills the seventh slot, which the Applovin case fills with
                            // its "snative" id.
                            if (fp == null ||
                                    fp.getString(fbNBannerIdKey) == null ||
                                    fp.getString(fbNBannerIdKey).isEmpty()) {
                                fbNBannerId = ctx.getString(R.string.fb_native_banner_ads_id);
                            } else {
                                fbNBannerId = fp.getString(fbNBannerIdKey);
                                if (fbNBannerId == null) {
                                    fbNBannerId = ctx.getString(R.string.fb_native_banner_ads_id);
                                }
                            }

                            // Creating Ad Details Structure to hold Ad Ids for this Network
                            AdPlacementIds adsIds = new AdPlacementIds(
                                    "",
                                    fbEntryId,
                                    fbInterId,
                                    fbBannerId,
                                    fbMBannerId,
                                    fbNativeId,
                                    fbNBannerId,
                                    ""
                            );

                            // Creating Facebook Network Handler Object
                            fanHandler = new FanAdHandler(adsIds);

                            // Adding this Network to the list of ad networks used by the application
                            adHandlers.add(fanHandler);
                            // Fb handlers are ranked like the others: a priority entry "Fb": 2
                            // puts fanHandler under key 2.
                            networkHashMap.put(priorityOfAds.getInt("Fb"), fanHandler);
                            break;
                        }
                        case "Applovin": {
                            // The first slot is always empty for Applovin, matching the other
                            // networks apart from Unity.
                            String entryLabel = "";

                            apl = getNetworkConfig(placementStoredAdsDetails, "Applovin");

                            //storing applovin App Entry Ads
                            String adsEntryId;
                            String entryKey = "entry";
                            // Applovin's "entry" and "full" both fall back to applovin_id_fullAd,
                            // so with no placement config the entry and full slots hold the same
                            // id.
                            if (apl == null ||
                                    apl.getString(entryKey) == null ||
                                    apl.getString(entryKey).isEmpty()) {
                                adsEntryId = ctx.getString(R.string.applovin_id_fullAd);
                            } else {
                                adsEntryId = apl.getString(entryKey);
                                if (adsEntryId == null) {
                                    adsEntryId = ctx.getString(R.string.applovin_id_fullAd);
                                }
                            }

                            //storing AppLovin Interstitial/Full Ad Id
                            String adsInterstitialId;
                            String interKey = "full";
                            if (apl == null ||
                                    apl.getString(interKey) == null ||
                                    apl.getString(interKey).isEmpty()) {
                                adsInterstitialId = ctx.getString(R.string.applovin_id_fullAd);
                            } else {
                                adsInterstitialId = apl.getString(interKey);
                                if (adsInterstitialId == null) {
                                    adsInterstitialId = ctx.getString(R.string.applovin_id_fullAd);
                                }
                            }

                            //storing AppLovin Banner Ads Id
                            String adsBannerId;
                            String bannerKey = "banner";
                            if (apl == null ||
                                    apl.getString(bannerKey) == null ||
                                    apl.getString(bannerKey).isEmpty()) {
                                adsBannerId = ctx.getString(R.string.applovin_id_banner);
                            } else {
                                adsBannerId = apl.getString(bannerKey);
                                if (adsBannerId == null) {
                                    adsBannerId = ctx.getString(R.string.applovin_id_banner);
                                }
                            }

                            //storing AppLovin Mid-Banner (MRect) Ads Id
                            String adsMrectId;
                            String rectKey = "rect";
                            if (apl == null ||
                                    apl.getString(rectKey) == null ||
                                    apl.getString(rectKey).isEmpty()) {
                                adsMrectId = ctx.getString(R.string.applovin_id_rect);
                            } else {
                                adsMrectId = apl.getString(rectKey);
                                if (adsMrectId == null) {
                                    adsMrectId = ctx.getString(R.string.applovin_id_rect);
                                }
                            }

                            //storing AppLovin Native Ads Id
                            String adsNativeId;
                            String nativeKey = "native";
                            if (apl == null ||
                                    apl.getString(nativeKey) == null ||
                                    apl.getString(nativeKey).isEmpty()) {
                                adsNativeId = ctx.getString(R.string.applovin_native_id);
                            } else {
                                adsNativeId = apl.getString(nativeKey);
                                if (adsNativeId == null) {
                                    adsNativeId = ctx.getString(R.string.applovin_native_id);
                                }
                            }

                            //storing AppLovin Small Native Ads Id
                            String adsNBanner;
                            String snativeKey = "snative";
                            if (apl == null ||
                                    apl.getString(snativeKey) == null ||
                                    apl.getString(snativeKey).isEmpty()) {
                                adsNBanner = ctx.getString(R.string.applovin_small_native_id);
                            } else {
                                adsNBanner = apl.getString(snativeKey);
                                if (adsNBanner == null) {
                                    adsNBanner = ctx.getString(R.string.applovin_small_native_id);
                                }
                            }

                            //creating ids structure to store all ads ids
                            AdPlacementIds adsIds = new AdPlacementIds(
                                    entryLabel,
                                    adsEntryId,
                                    adsInterstitialId,
                                    adsBannerId,
                                    adsMrectId,
                                    adsNativeId,
                                    adsNBanner,
                                    ""
                            );
                            //creating applovin ads network to be used by app
                            applovinHandler = new AppLovinAdNetwork(adsIds);
                            adHandlers.add(applovinHandler);
                            networkHashMap.put(priorityOfAds.getInt("Applovin"), applovinHandler);
                            // SDK setup happens only when "Applovin" appears in the priority JSON,
                            // and again on every rebuild. The empty lambda ignores the
                            // configuration result of initialisation.
                            AppLovinSdk.getInstance(ctx).setMediationProvider("max");
                            AppLovinSdk.getInstance(ctx).initializeSdk(configuration -> { });
                            String sdk = AppLovinSdk.getInstance(ctx).getSdkKey();
                            String key = ctx.getString(R.string.apploving_key);
                            // The key the SDK instance reports is compared with the key in
                            // resources. A mismatch is only logged, and the handler stays
                            // registered.
                            if (!key.equals(sdk)) {
                                System.out.println("Kiran mylovin checkSdkKey Please update your sdk key in the manifest file");
                                Log.d("ads", " mylovin checkSdkKey Please update your sdk key in the manifest file");
                            }
                            break;
                        }
                        // Inhouse Ad Network
                        case "Inhouse": {
                            // The Inhouse network needs no ids. It reads no placement object, and
                            // every slot is an empty string.
                            AdPlacementIds adsIds = new AdPlacementIds(
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    "",
                                    ""
                            );
                            inHouseHandler = new InHouseAdHandler(adsIds);
                            // Adding this Network to the list of ad networks used by the application
                            adHandlers.add(inHouseHandler);
                            networkHashMap.put(priorityOfAds.getInt("Inhouse"), inHouseHandler);
                            break;
                        }
                    }
                }
            }


            // Builds a log line listing the ranked networks joined by "&". A null handler is
            // logged through network id 0.
            StringBuilder hashOfNetwork = new StringBuilder();
            hashOfNetwork.append("hashOfNetwork ");
            StringBuilder stringBuilder = new StringBuilder();
            // The HashMap gives no guaranteed key order, so the log order does not necessarily
            // follow the ranks.
            for (int j : networkHashMap.keySet()) {
                AdNetwork h = networkHashMap.get(j);
                stringBuilder.append(AdNetworkId.networkNameSafe(h != null ? h.getNetworkId() : 0)).append("&");
            }
            hashOfNetwork.append(stringBuilder.toString());
            Log.d("ads", hashOfNetwork
                    .toString());
            // Each router gets its own AdSlots instance built from the same priority map. This
            // keeps the slot state of the banner, interstitial and native routers separate.
            AdSlots bannerSlots = new AdSlots(networkHashMap);
            bannerRouter = new BannerAdsHandler(bannerSlots);

            AdSlots interstitialSlots = new AdSlots(networkHashMap);
            interstitialRouter = new AdShowState(interstitialSlots);

            AdSlots nativeSlots = new AdSlots(networkHashMap);
            nativeRouter = new NativeAdsHandler(nativeSlots);

            Log.d("ads", "createAdsHandlers End Line ");
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged. A checked JSONException therefore reaches
            // callers without a throws clause on this method.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Returns null when no placement JSON is stored or when it lacks this network's object, so
     * that network takes the ids from the string resources.
     */
    public static JSONObject getNetworkConfig(String placement, String network) throws JSONException {
        // Takes the stored placement JSON text and a network key such as "Fb", and parses the text
        // on each call.
        JSONObject config = null;
        if (placement != null) {
            // optJSONObject returns null when the key is absent or its value is not an object.
            // Malformed placement text still throws JSONException to the caller.
            config = new JSONObject(placement).optJSONObject(network);
        }
        return config;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the same object is thrown. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(t) and satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }

    /**
     * Single-method callback type with no arguments, so it can be supplied as a lambda.
     */
    public interface OnCompleteListener {
        void onComplete();
    }


}
