/*
 * Maps a source Sequence lazily through a function. Each iterator() call starts a new source
 * iterator, and each next() applies the transform to one source element, so the function runs only
 * during iteration, once per element read.
 */
package sequences;

import kotlin.jvm.functions.Function1;

import kotlin.sequences.Sequence;


import java.util.Iterator;

public final class TransformingSequence<T, R> implements Sequence<R> {
    public final Sequence<T> source;
    public final Function1<T, R> transform;

    @Override
    public final Iterator<R> iterator() {
        return new Iterator<R>() {
            public final Iterator<T> iterator = TransformingSequence.this.source.iterator();

            @Override
            public final R next() {
                return TransformingSequence.this.transform.invoke(this.iterator.next());
            }

            @Override
            public final boolean hasNext() {
                return this.iterator.hasNext();
            }

            @Override
            public final void remove() {
                // The iterator is read-only, so remove always throws.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }

    public TransformingSequence(Sequence sequence, Function1 transformer) {
        // These are unchecked casts, so a mismatch between the transform's input type and the
        // source elements is not caught here.
        this.source = (Sequence<T>) sequence;
        this.transform = (Function1<T, R>) transformer;
    }
}
