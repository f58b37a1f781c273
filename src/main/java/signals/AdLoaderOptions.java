package signals;

import java.util.HashMap;

/**
 * Holds the collected signals and the collection error, if any.
 *
 * Class is not thread-safe.
 */
public final class AdLoaderOptions {
    public final HashMap<String, Object> signals = new HashMap<>();
    /**
     * Null means no error. It is consulted only when signals is empty.
     */
    public String error = null;
}
