package sequences;

import sequences.b_2;

import java.util.Iterator;

/**
 * Wraps one iterator, so the sequence can be walked only once.
 */
public final class IteratorSequence implements b_2<Object> {
    public final Iterator iterator;

    public IteratorSequence(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final Iterator<Object> iterator() {
        // Every call returns the same iterator instance.
        return this.iterator;
    }
}
