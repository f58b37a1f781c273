/*
 * Holds one placement configuration: a map from integer keys to AdNetwork instances, plus two int
 * settings that the constructor always fixes at 1 and 2. Equality and hashing cover all three
 * fields, and toString shows the mode through AdUtils.cacheModeName.
 */
package app.ads;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AdSlots {
    public final HashMap<Integer, AdNetwork> priorities;
    public final int adIterationMode;
    public final int fullScreenClickFrequency;

    /**
     * The map is stored as passed, so later changes to it by the caller change this object's
     * equals and hashCode results.
     */
    public AdSlots(HashMap priorities) {
        this.priorities = priorities;
        this.adIterationMode = 1;
        this.fullScreenClickFrequency = 2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdSlots)) {
            return false;
        }
        AdSlots other = (AdSlots) obj;
        return Intrinsics.areEqual(priorities, other.priorities) && this.adIterationMode == other.adIterationMode && fullScreenClickFrequency == other.fullScreenClickFrequency;
    }

    public int hashCode() {
        // Computes (p * 31 + mode) * 31 + freq; with the fixed mode 1 and frequency 2 this is p *
        // 961 + 33, where p is the map's hash.
        return (((priorities.hashCode() * 31) + Integer.hashCode(adIterationMode)) * 31) + fullScreenClickFrequency;
    }

    public String toString() {
        return "PlacementConfig(priority=" + priorities + ", adIterationMode=" + AdUtils.cacheModeName(adIterationMode) + ", fullScreenClickFrequency=" + fullScreenClickFrequency + ")";
    }
}
