/*
 * Immutable four-edge inset value that converts to and from platform Insets. of returns the shared
 * NONE instance when all edges are zero. equals compares fields, so zero insets made with the
 * constructor still equal NONE. toPlatformInsets relies on the API 29 platform method.
 */
package graphics.insets;

import android.graphics.Insets;

public final class InsetsCompat {
	/**
	 * Holds the platform Insets.of call, which exists only from API 29.
	 */
	public static final class Api29Helper {
		public static Insets of(int left, int top, int right, int bottom) {
			return Insets.of(left, top, right, bottom);
		}
	}

	public static final InsetsCompat NONE = new InsetsCompat(0, 0, 0, 0);
	public final int left;
	public final int top;
	public final int right;
	public final int bottom;

	public InsetsCompat(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	/**
	 * Every edge must be zero to get NONE; for example, of(0, 0, 0, 1) allocates a new instance.
	 */
	public static InsetsCompat of(int left, int top, int right, int bottom) {
		if (left == 0) {
			if (top == 0) {
				if (right == 0) {
					if (bottom == 0) {
						return NONE;
					}
				}
			}
		}
		return new InsetsCompat(left, top, right, bottom);
	}

	@java.lang.Override
	public boolean equals(java.lang.Object object) {
		if (this == object) {
			return true;
		}
		java.lang.Class<?> cls = null;
		if (object != null) {
			cls = object.getClass();
		}
		if (InsetsCompat.class != cls) {
			return false;
		}
		InsetsCompat insetsCompat = (InsetsCompat) object;
		boolean bottomLeftEqual = this.bottom == insetsCompat.bottom && this.left == insetsCompat.left;
		if (!bottomLeftEqual) {
			return false;
		}
		boolean rightTopEqual = this.right == insetsCompat.right && this.top == insetsCompat.top;
		if (!rightTopEqual) {
			return false;
		}
		return true;
	}

	@java.lang.Override
	public int hashCode() {
		// Folds the edges with multiplier 31; for example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4
		// = 31810.
		return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
	}

	public static InsetsCompat toCompatInsets(Insets insets) {
		// Routes through of, so platform insets with all edges zero map to NONE.
		return of(insets.left, insets.top, insets.right, insets.bottom);
	}

	public Insets toPlatformInsets() {
		return Api29Helper.of(this.left, this.top, this.right, this.bottom);
	}

	@java.lang.Override
	public java.lang.String toString() {
		return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
	}
}
