/*
 * Holds twenty-eight int constants with consecutive values from 0x7f010000 to 0x7f01001b, each one
 * higher than the one before.
 */
package com.mobile.bizo.oldfacecamera;

public final class OldFaceResourceIds {

	/**
	 * Values rise by one per constant, so attrIdN equals 0x7f010000 plus N; for example, attrId10
	 * is 0x7f01000a.
	 */
	public static final int attrId0 = 0x7f010000;

	public static final int attrId1 = 0x7f010001;

	public static final int attrId2 = 0x7f010002;

	public static final int attrId3 = 0x7f010003;

	public static final int attrId4 = 0x7f010004;

	public static final int attrId5 = 0x7f010005;

	public static final int attrId6 = 0x7f010006;

	public static final int attrId7 = 0x7f010007;

	public static final int attrId8 = 0x7f010008;

	public static final int attrId9 = 0x7f010009;

	public static final int attrId10 = 0x7f01000a;

	public static final int attrId11 = 0x7f01000b;

	public static final int attrId12 = 0x7f01000c;

	public static final int attrId13 = 0x7f01000d;

	public static final int attrId14 = 0x7f01000e;

	public static final int attrId15 = 0x7f01000f;

	public static final int attrId16 = 0x7f010010;

	public static final int attrId17 = 0x7f010011;

	public static final int attrId18 = 0x7f010012;

	public static final int attrId19 = 0x7f010013;

	public static final int attrId20 = 0x7f010014;

	public static final int attrId21 = 0x7f010015;

	public static final int attrId22 = 0x7f010016;

	public static final int attrId23 = 0x7f010017;

	public static final int attrId24 = 0x7f010018;

	public static final int attrId25 = 0x7f010019;

	/**
	 * attrIdA and attrIdB continue the run right after attrId25 (0x7f010019), taking 0x7f01001a
	 * and 0x7f01001b rather than starting a new range.
	 */
	public static final int attrIdA = 0x7f01001a;

	public static final int attrIdB = 0x7f01001b;

}
