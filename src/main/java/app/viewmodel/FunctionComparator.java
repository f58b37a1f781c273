/*
 * Adapts a two-argument function that returns a Number into a java.util.Comparator, so
 * Collections.sort can use FirstLetterComparator; compare forwards both items and returns intValue
 * of the result.
 */
package app.viewmodel;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    @Override
    public int compare(Object t, Object t1) {
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return ((Number) function.invoke(t, t1)).intValue();
    }

    public FunctionComparator(FirstLetterComparator function) {
        this.function = function;
    }
}
