// Stand-in for AppLovin SDK (not served here): parameter type of SdkInitializationListener only.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
    private AppLovinSdkConfiguration() {}
}
