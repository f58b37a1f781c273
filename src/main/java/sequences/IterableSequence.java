package sequences;

import sequences.b_2;

import java.util.Iterator;

/**
 * Adapts a sequence to Iterable for use in for-each loops.
 */
public final class IterableSequence implements Iterable<Object> {
    public final b_2 sequence;

    @Override
    public final Iterator<Object> iterator() {
        // Each call asks the sequence for a new iterator.
        return this.sequence.iterator();
    }

    public IterableSequence(ib.b_2 sequence) {
        this.sequence = sequence;
    }
}
