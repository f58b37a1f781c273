package app.ads;

import com.sm.newadlib.model.Inhousead;

import java.util.List;

/**
 * Fixes TypeToken's type argument to List<? extends Inhousead> in a concrete class.
 */
public final class InhouseAdList extends com.google.gson.reflect.TypeToken<List<? extends Inhousead>> {
}
