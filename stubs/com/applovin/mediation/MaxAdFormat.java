// Stand-in for AppLovin MAX (not served here): never fills.
package com.applovin.mediation;

public final class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat("BANNER");

    private final String displayName;

    private MaxAdFormat(String displayName) { this.displayName = displayName; }

    public String getDisplayName() { return displayName; }
}
