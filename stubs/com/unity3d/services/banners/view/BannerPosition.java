// Stand-in for Unity Ads legacy banners (not served here): never fills.
package com.unity3d.services.banners.view;

/**
 * Unity Ads defines more positions; this stub has only this one.
 */
public enum BannerPosition { BOTTOM_CENTER }
