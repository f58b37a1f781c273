/*
 * Exposes a Kotlin Sequence as a Java Iterable; each iterator() call asks the sequence again, so
 * repeat use depends on it.
 */
package sequences;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IterableSequence implements Iterable<Object> {
    public final Sequence sequence;

    @Override
    public final Iterator<Object> iterator() {
        return this.sequence.iterator();
    }

    public IterableSequence(Sequence sequence) {
        this.sequence = sequence;
    }
}
