package com.mobile.bizo.oldfacecamera;

// Resource identifiers of one resource type, in id order.
public final class IntegerIds {

	/**
	 * Type byte 0x0A gives the base 0x7F0A0000 = 2131361792, and value = base + entry. Entries run
	 * 0 to 5, so INTEGER_7F0A0005 is 2131361797.
	 */
	public static final int INTEGER_7F0A0000 = 2131361792;
	public static final int INTEGER_7F0A0001 = 2131361793;
	public static final int INTEGER_7F0A0002 = 2131361794;
	public static final int INTEGER_7F0A0003 = 2131361795;
	public static final int INTEGER_7F0A0004 = 2131361796;
	public static final int INTEGER_7F0A0005 = 2131361797;

}
