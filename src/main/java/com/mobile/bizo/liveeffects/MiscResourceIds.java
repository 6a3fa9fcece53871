/*
 * Holds six int constants, idGroupA through idGroupF, with consecutive values in declaration
 * order. The private constructor keeps the class from being instantiated.
 */
package com.mobile.bizo.liveeffects;

/*
 * Various resource ids
 */

public final class MiscResourceIds {
	
	private MiscResourceIds() {}
	
	public static final int idGroupA = 0x7f0a0000;
	public static final int idGroupB = 0x7f0a0001;
	public static final int idGroupC = 0x7f0a0002;
	public static final int idGroupD = 0x7f0a0003;
	public static final int idGroupE = 0x7f0a0004;
	public static final int idGroupF = 0x7f0a0005;

}
