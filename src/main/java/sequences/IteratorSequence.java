/*
 * Wraps one Iterator as a Sequence; iterator() returns that same object on every call, so only the
 * first pass sees elements.
 */
package sequences;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class IteratorSequence implements Sequence<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        return this.iterator;
    }
}
