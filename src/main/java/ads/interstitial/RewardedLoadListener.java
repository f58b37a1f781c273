/*
 * Empty subclass of the rewarded-ad load callback that adds no behaviour of its own.
 */
package ads.interstitial;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadListener extends RewardedAdLoadCallback {
}
