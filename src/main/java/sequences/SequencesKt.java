/*
 * Collects every element of a b_2 into an ArrayList, then chooses what to return by the number of
 * elements.
 */
package sequences;

import com.google.android.gms.internal.ads.kl0;

import sequences.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt extends SequenceBase {

    public static final List toList(b_2 sequence) {
        ArrayList<Object> list = new ArrayList<>();
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object element = iterator.next();
            list.add(element);
        }
        // Size 0 returns ta.h_2.b and size 1 returns kl0.f of the single element; two or more
        // return the ArrayList itself.
        switch (list.size()) {
            case 0:
                return ta.h_2.b;
            case 1:
                return kl0.f(list.get(0));
        }
        return list;
    }
}
