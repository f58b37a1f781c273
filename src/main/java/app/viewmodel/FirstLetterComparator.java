/*
 * Compares two stations only by the upper-cased first character of their names and returns
 * String.compareTo of those one-letter strings as an Integer. Stations sharing a first letter
 * compare equal, and an empty name throws StringIndexOutOfBoundsException.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.Station;

public final class FirstLetterComparator extends Lambda implements Function2 {
    /**
     * One shared instance is enough because the comparison keeps no state.
     */
    public static final FirstLetterComparator INSTANCE = new FirstLetterComparator();

    public FirstLetterComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Station station = (Station) o;
        Station station2 = (Station) o1;
        String upperCase = String.valueOf(station.name.charAt(0)).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase()");
        String upperCase2 = String.valueOf(station2.name.charAt(0)).toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase()");
        return Integer.valueOf(upperCase.compareTo(upperCase2));
    }
}
