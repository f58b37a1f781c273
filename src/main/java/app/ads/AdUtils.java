/*
 * Static helpers: concatenation into a StringBuilder, an integer scale-and-offset, and
 * code-to-name tables for cache modes and init statuses, where any unlisted code gives the text
 * "null".
 */
package app.ads;

public final class AdUtils {
    public static final StringBuilder concat(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static final int scaleAndOffset(int i, int i2, int i3, int i4) {
        // Multiplies before the truncating integer division, e.g. (7, 3, 2, 1) gives 21 / 2 + 1 =
        // 11; the product can overflow first.
        return (i * i2) / i3 + i4;
    }

    public static final String cacheModeName(int i) {
        if (i == 1) {
            return "ResetEveryTime";
        }
        if (i == 2) {
            return "Memoised";
        }
        return "null";
    }

    public static final String initStatusName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        if (i == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }
}
