// Stand-in for Google Mobile Ads (not served here): never fills.
package com.google.android.gms.ads;

/**
 * Empty here; the real interface declares methods.
 */
public interface MediaContent {
}
