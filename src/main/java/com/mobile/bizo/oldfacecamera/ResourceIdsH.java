/*
 * Holds a flat table of int constants for code elsewhere to reference, with no methods, no state
 * and no call order to respect. The values run as one unbroken sequence from 2131034112 to
 * 2131034265, each field exactly one above the field declared before it, so the 154 fields cover
 * 154 distinct numbers. Every field is public static final with a literal initializer, so Java
 * treats each as a compile-time constant and copies its value into any class that reads it. A
 * changed value here only takes effect in those classes once they are recompiled too.
 */
package com.mobile.bizo.oldfacecamera;

/**
 * Being final only stops subclassing; the members are read statically as ResourceIdsH.name, and no
 * instance is needed to reach them.
 */
public final class ResourceIdsH {
	/**
	 * Base of the sequence: every value in this class equals 2131034112 plus the field's
	 * declaration position counted from zero, so hLowZ at position 25 is 2131034137.
	 */
	public static final int hLowA = 2131034112;
	public static final int hLowB = 2131034113;
	public static final int hLowC = 2131034114;
	public static final int hLowD = 2131034115;
	public static final int hLowE = 2131034116;
	public static final int hLowF = 2131034117;
	public static final int hLowG = 2131034118;
	public static final int hLowH = 2131034119;
	public static final int hLowI = 2131034120;
	public static final int hLowJ = 2131034121;
	public static final int hLowK = 2131034122;
	public static final int hLowL = 2131034123;
	public static final int hLowM = 2131034124;
	public static final int hLowN = 2131034125;
	public static final int hLowO = 2131034126;
	public static final int hLowP = 2131034127;
	public static final int hLowQ = 2131034128;
	public static final int hLowR = 2131034129;
	public static final int hLowS = 2131034130;
	public static final int hLowT = 2131034131;
	public static final int hLowU = 2131034132;
	public static final int hLowV = 2131034133;
	public static final int hLowW = 2131034134;
	public static final int hLowX = 2131034135;
	public static final int hLowY = 2131034136;
	public static final int hLowZ = 2131034137;
	/**
	 * The second run of 26 starts here with no gap: hCapA is 2131034112 + 26 = 2131034138, and
	 * hCapZ closes the first block of 52 at 2131034163.
	 */
	public static final int hCapA = 2131034138;
	public static final int hCapB = 2131034139;
	public static final int hCapC = 2131034140;
	public static final int hCapD = 2131034141;
	public static final int hCapE = 2131034142;
	public static final int hCapF = 2131034143;
	public static final int hCapG = 2131034144;
	public static final int hCapH = 2131034145;
	public static final int hCapI = 2131034146;
	public static final int hCapJ = 2131034147;
	public static final int hCapK = 2131034148;
	public static final int hCapL = 2131034149;
	public static final int hCapM = 2131034150;
	public static final int hCapN = 2131034151;
	public static final int hCapO = 2131034152;
	public static final int hCapP = 2131034153;
	public static final int hCapQ = 2131034154;
	public static final int hCapR = 2131034155;
	public static final int hCapS = 2131034156;
	public static final int hCapT = 2131034157;
	public static final int hCapU = 2131034158;
	public static final int hCapV = 2131034159;
	public static final int hCapW = 2131034160;
	public static final int hCapX = 2131034161;
	public static final int hCapY = 2131034162;
	public static final int hCapZ = 2131034163;
	/**
	 * Suffix 0 repeats the same 52-name layout one block higher, so each suffix-0 field is 52
	 * above its unsuffixed twin, for example hLowA0 = 2131034112 + 52 = 2131034164 and hCapZ0 =
	 * 2131034163 + 52 = 2131034215.
	 */
	public static final int hLowA0 = 2131034164;
	public static final int hLowB0 = 2131034165;
	public static final int hLowC0 = 2131034166;
	public static final int hLowD0 = 2131034167;
	public static final int hLowE0 = 2131034168;
	public static final int hLowF0 = 2131034169;
	public static final int hLowG0 = 2131034170;
	public static final int hLowH0 = 2131034171;
	public static final int hLowI0 = 2131034172;
	public static final int hLowJ0 = 2131034173;
	public static final int hLowK0 = 2131034174;
	public static final int hLowL0 = 2131034175;
	public static final int hLowM0 = 2131034176;
	public static final int hLowN0 = 2131034177;
	public static final int hLowO0 = 2131034178;
	public static final int hLowP0 = 2131034179;
	public static final int hLowQ0 = 2131034180;
	public static final int hLowR0 = 2131034181;
	public static final int hLowS0 = 2131034182;
	public static final int hLowT0 = 2131034183;
	public static final int hLowU0 = 2131034184;
	public static final int hLowV0 = 2131034185;
	public static final int hLowW0 = 2131034186;
	public static final int hLowX0 = 2131034187;
	public static final int hLowY0 = 2131034188;
	public static final int hLowZ0 = 2131034189;
	/**
	 * hCapA0 continues directly from hLowZ0 (2131034189 + 1). Inserting a field anywhere shifts
	 * nothing automatically, because every number is a literal that must be edited by hand to keep
	 * the sequence unbroken.
	 */
	public static final int hCapA0 = 2131034190;
	public static final int hCapB0 = 2131034191;
	public static final int hCapC0 = 2131034192;
	public static final int hCapD0 = 2131034193;
	public static final int hCapE0 = 2131034194;
	public static final int hCapF0 = 2131034195;
	public static final int hCapG0 = 2131034196;
	public static final int hCapH0 = 2131034197;
	public static final int hCapI0 = 2131034198;
	public static final int hCapJ0 = 2131034199;
	public static final int hCapK0 = 2131034200;
	public static final int hCapL0 = 2131034201;
	public static final int hCapM0 = 2131034202;
	public static final int hCapN0 = 2131034203;
	public static final int hCapO0 = 2131034204;
	public static final int hCapP0 = 2131034205;
	public static final int hCapQ0 = 2131034206;
	public static final int hCapR0 = 2131034207;
	public static final int hCapS0 = 2131034208;
	public static final int hCapT0 = 2131034209;
	public static final int hCapU0 = 2131034210;
	public static final int hCapV0 = 2131034211;
	public static final int hCapW0 = 2131034212;
	public static final int hCapX0 = 2131034213;
	public static final int hCapY0 = 2131034214;
	public static final int hCapZ0 = 2131034215;
	/**
	 * Suffix 1 starts the third block at hLowA + 104 = 2131034216, again with no gap after hCapZ0.
	 */
	public static final int hLowA1 = 2131034216;
	public static final int hLowB1 = 2131034217;
	public static final int hLowC1 = 2131034218;
	public static final int hLowD1 = 2131034219;
	public static final int hLowE1 = 2131034220;
	public static final int hLowF1 = 2131034221;
	public static final int hLowG1 = 2131034222;
	public static final int hLowH1 = 2131034223;
	public static final int hLowI1 = 2131034224;
	public static final int hLowJ1 = 2131034225;
	public static final int hLowK1 = 2131034226;
	public static final int hLowL1 = 2131034227;
	public static final int hLowM1 = 2131034228;
	public static final int hLowN1 = 2131034229;
	public static final int hLowO1 = 2131034230;
	public static final int hLowP1 = 2131034231;
	public static final int hLowQ1 = 2131034232;
	public static final int hLowR1 = 2131034233;
	public static final int hLowS1 = 2131034234;
	public static final int hLowT1 = 2131034235;
	public static final int hLowU1 = 2131034236;
	public static final int hLowV1 = 2131034237;
	public static final int hLowW1 = 2131034238;
	public static final int hLowX1 = 2131034239;
	public static final int hLowY1 = 2131034240;
	public static final int hLowZ1 = 2131034241;
	/**
	 * Unlike the two earlier blocks, this one stops after 24 capital entries at hCapX1 =
	 * 2131034242 + 23 = 2131034265, so there is no hCapY1 or hCapZ1 and the block holds 50 fields
	 * instead of 52.
	 */
	public static final int hCapA1 = 2131034242;
	public static final int hCapB1 = 2131034243;
	public static final int hCapC1 = 2131034244;
	public static final int hCapD1 = 2131034245;
	public static final int hCapE1 = 2131034246;
	public static final int hCapF1 = 2131034247;
	public static final int hCapG1 = 2131034248;
	public static final int hCapH1 = 2131034249;
	public static final int hCapI1 = 2131034250;
	public static final int hCapJ1 = 2131034251;
	public static final int hCapK1 = 2131034252;
	public static final int hCapL1 = 2131034253;
	public static final int hCapM1 = 2131034254;
	public static final int hCapN1 = 2131034255;
	public static final int hCapO1 = 2131034256;
	public static final int hCapP1 = 2131034257;
	public static final int hCapQ1 = 2131034258;
	public static final int hCapR1 = 2131034259;
	public static final int hCapS1 = 2131034260;
	public static final int hCapT1 = 2131034261;
	public static final int hCapU1 = 2131034262;
	public static final int hCapV1 = 2131034263;
	public static final int hCapW1 = 2131034264;
	/**
	 * This is the largest value here, and it stays below the first value in ResourceIdsI
	 * (2131099648), so no number is shared between the two classes.
	 */
	public static final int hCapX1 = 2131034265;
}
