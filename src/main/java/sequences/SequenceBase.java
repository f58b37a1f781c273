/*
 * Empty subclass of kl0 that adds no members; SequencesKt extends it.
 */
package sequences;

import com.google.android.gms.internal.ads.kl0;

public class SequenceBase extends kl0 {
}
