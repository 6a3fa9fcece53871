/*
 * Holds three consecutive int constants, 2131820544 through 2131820546, inlined into callers.
 */
package com.mobile.bizo.oldfacecamera;

public final class ExtraResourceIds {
	public static final int res7f110000 = 2131820544;

	public static final int res7f110001 = 2131820545;

	public static final int res7f110002 = 2131820546;
}
