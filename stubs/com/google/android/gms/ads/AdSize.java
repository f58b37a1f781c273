// Stand-in for Google Mobile Ads (not served here): never fills.
package com.google.android.gms.ads;

/**
 * The real AdSize has more constants and a public width-height constructor.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();

    private AdSize() {}
}
