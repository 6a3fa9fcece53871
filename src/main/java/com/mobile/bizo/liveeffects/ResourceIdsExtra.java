/*
 * Holds seven consecutive integer constants and, in shapePredictorId, the generated R id of the
 * raw resource sp. The private constructor stops instantiation.
 */
package com.mobile.bizo.liveeffects;

public final class ResourceIdsExtra {
	public static final int resourceLowerA = 2131558400;
	public static final int resourceLowerB = 2131558401;
	public static final int resourceLowerC = 2131558402;
	public static final int resourceLowerD = 2131558403;
	public static final int resourceLowerE = 2131558404;
	public static final int resourceLowerF = 2131558405;
	public static final int resourceLowerG = 2131558406;
	public static final int shapePredictorId = com.mobile.bizo.liveeffects.R.raw.sp;
	
	private ResourceIdsExtra() {
	}
}
