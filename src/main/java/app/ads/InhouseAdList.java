package app.ads;

import com.sm.newadlib.model.Inhousead;

import java.util.List;

/**
 * Fixes s8.a_2's type argument to List<? extends Inhousead> in a concrete class.
 */
public final class InhouseAdList extends s8.a_2<List<? extends Inhousead>> {
}
