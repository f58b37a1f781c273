/*
 * Supplies randomness from the calling thread's ThreadLocalRandom, so threads do not share one
 * generator.
 */
package randomutil;

import randombase.BaseRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomProvider extends BaseRandom {
    @Override
    public final int nextInt(int from, int until) {
        // Returns a value from "from" inclusive to "until" exclusive; it throws if "from" is not
        // below "until".
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
