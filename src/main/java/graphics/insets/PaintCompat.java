/*
 * Holds a helper for Paint.hasGlyph, an API 23 method, and a constant that is always zero.
 */
package graphics.insets;

import android.graphics.Paint;

public final class PaintCompat {
	public static final class Api23Helper {
		public static boolean hasGlyph(Paint paint, java.lang.String string) {
			return paint.hasGlyph(string);
		}
	}

	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		new ThreadLocal<>();
	}

	public PaintCompat() {
	}
}
