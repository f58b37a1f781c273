/*
 * Immutable holder for one network's placement ids: a game id plus one id per ad format, read
 * directly through its public final fields by the network adapters, for example bannerPlacementId
 * when a banner is requested. The no-argument constructor fills every field with an empty string.
 * equals, hashCode and toString each use all eight fields, in the order the constructor takes
 * them.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdPlacementIds {
    public final String bannerPlacementId;
    public final String entryFullPlacementId;
    public final String gameId;
    public final String interstitialPlacementId;
    public final String nativeBannerPlacementId;
    public final String nativePlacementId;
    public final String openPlacementId;
    public final String rectPlacementId;

    /**
     * Every id is the empty string; an adapter built with this config passes empty placement ids
     * to its SDK.
     */
    public AdPlacementIds() {
        this("", "", "", "", "", "", "", "");
    }

    /**
     * Argument order differs from field declaration order: the third argument becomes
     * interstitialPlacementId and the fifth becomes rectPlacementId. Every argument is
     * null-checked before any field is assigned, so a null id throws and no half-built object
     * escapes.
     */
    public AdPlacementIds(String gameId, String entryFullPlacementId, String interstialPlacementId, String bannerPlacementId, String mRectPlacementId, String nativePlacementId, String nativeBannerPlacementId, String openPlacementId) {
        Intrinsics.checkNotNullParameter(gameId, "gameId");
        Intrinsics.checkNotNullParameter(entryFullPlacementId, "entryFullPlacementId");
        Intrinsics.checkNotNullParameter(interstialPlacementId, "interstialPlacementId");
        Intrinsics.checkNotNullParameter(bannerPlacementId, "bannerPlacementId");
        Intrinsics.checkNotNullParameter(mRectPlacementId, "mRectPlacementId");
        Intrinsics.checkNotNullParameter(nativePlacementId, "nativePlacementId");
        Intrinsics.checkNotNullParameter(nativeBannerPlacementId, "nativeBannerPlacementId");
        Intrinsics.checkNotNullParameter(openPlacementId, "openPlacementId");
        this.gameId = gameId;
        this.entryFullPlacementId = entryFullPlacementId;
        this.interstitialPlacementId = interstialPlacementId;
        this.bannerPlacementId = bannerPlacementId;
        this.rectPlacementId = mRectPlacementId;
        this.nativePlacementId = nativePlacementId;
        this.nativeBannerPlacementId = nativeBannerPlacementId;
        this.openPlacementId = openPlacementId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdPlacementIds)) {
            return false;
        }
        AdPlacementIds adPlacementIds = (AdPlacementIds) obj;
        // Intrinsics.areEqual compares each pair null-tolerantly with equals, and all eight pairs
        // must match; a subclass cannot exist because the class is final.
        if (Intrinsics.areEqual(this.gameId, adPlacementIds.gameId) && Intrinsics.areEqual(this.entryFullPlacementId, adPlacementIds.entryFullPlacementId) && Intrinsics.areEqual(this.interstitialPlacementId, adPlacementIds.interstitialPlacementId) && Intrinsics.areEqual(this.bannerPlacementId, adPlacementIds.bannerPlacementId) && Intrinsics.areEqual(this.rectPlacementId, adPlacementIds.rectPlacementId) && Intrinsics.areEqual(this.nativePlacementId, adPlacementIds.nativePlacementId) && Intrinsics.areEqual(this.nativeBannerPlacementId, adPlacementIds.nativeBannerPlacementId) && Intrinsics.areEqual(this.openPlacementId, adPlacementIds.openPlacementId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31, as a Kotlin data class does.
        // It starts with gameId's hash times 31, each hashStep adds the next field's hash and
        // multiplies by 31, and openPlacementId's hash is added last without a multiply. If every
        // field hashed to 1, the running value would go 31, 992, 30783, and the sixth hashStep
        // (917087137 * 31) already passes the int range and wraps.
        return this.openPlacementId.hashCode() + hashStep(this.nativeBannerPlacementId, hashStep(this.nativePlacementId, hashStep(this.rectPlacementId, hashStep(this.bannerPlacementId, hashStep(this.interstitialPlacementId, hashStep(this.entryFullPlacementId, this.gameId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * One fold step: add the field's hash to the running value h, then multiply by m; every call
     * above passes 31.
     */
    private static int hashStep(String s, int h, int m) {
        return (h + s.hashCode()) * m;
    }

    @Override
    public final String toString() {
        // The labels use the constructor's parameter names, interstialPlacementId and
        // mRectPlacementId, and the prefix AdPlacementId, not the field names.
        return "AdPlacementId(gameId=" + this.gameId + ", entryFullPlacementId=" + this.entryFullPlacementId + ", interstialPlacementId=" + this.interstitialPlacementId + ", bannerPlacementId=" + this.bannerPlacementId + ", mRectPlacementId=" + this.rectPlacementId + ", nativePlacementId=" + this.nativePlacementId + ", nativeBannerPlacementId=" + this.nativeBannerPlacementId + ", openPlacementId=" + this.openPlacementId + ")";
    }
}
