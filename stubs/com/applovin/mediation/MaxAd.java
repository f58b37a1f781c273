// Stand-in for AppLovin MAX (not served here): never fills.
package com.applovin.mediation;

public interface MaxAd {
}
