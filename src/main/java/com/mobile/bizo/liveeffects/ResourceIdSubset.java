/*
 * Holds nine consecutive integer resource identifiers as constants in a class that cannot be
 * instantiated.
 */
package com.mobile.bizo.liveeffects;

public final class ResourceIdSubset {

	public static final int idSubsetA = 0x7f040000;
	public static final int idSubsetB = 0x7f040001;
	public static final int idSubsetC = 0x7f040002;
	public static final int idSubsetD = 0x7f040003;
	public static final int idSubsetE = 0x7f040004;
	public static final int idSubsetF = 0x7f040005;
	public static final int idSubsetG = 0x7f040006;
	public static final int idSubsetH = 0x7f040007;
	public static final int idSubsetI = 0x7f040008;

	/**
	 * The private constructor blocks instantiation, so the class only serves as a holder for these
	 * constants.
	 */
	private ResourceIdSubset() {
	}
}
