// Stand-in for AppLovin SDK (not served here): never initializes, never fills.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private AppLovinSdk() {}

    public static AppLovinSdk getInstance(Context context) { return INSTANCE; }

    public void setMediationProvider(String provider) {}

    // Never completes: there is no SDK to initialize, and the listener has no failure callback.
    public void initializeSdk(SdkInitializationListener listener) {}

    /**
     * Null here; the real SDK returns its key.
     */
    public String getSdkKey() { return null; }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
