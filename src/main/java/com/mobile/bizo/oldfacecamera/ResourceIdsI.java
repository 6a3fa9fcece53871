/*
 * Holds a second flat table of int constants with the same naming layout as ResourceIdsH, again
 * with no methods, no state and no call order. The values form one unbroken ascending sequence
 * from 2131099648 to 2131099891, one per field, giving 244 distinct numbers. The starting value is
 * exactly 65536 above ResourceIdsH's start (2131099648 - 2131034112), and the two ranges do not
 * overlap, so a value read from one class never equals a value read from the other. As in
 * ResourceIdsH, the fields are compile-time constants that Java copies into every reading class,
 * so edits here need those classes rebuilt.
 */
package com.mobile.bizo.oldfacecamera;

/**
 * Readers use the fields statically as ResourceIdsI.name; the class being final only stops
 * subclassing and has no effect on how the constants are read.
 */
public final class ResourceIdsI {
	/**
	 * Base value: a field's number is 2131099648 plus its declaration position counted from zero,
	 * so iLowZ at position 25 is 2131099673 and iCapA at position 26 is 2131099674.
	 */
	public static final int iLowA = 2131099648;
	public static final int iLowB = 2131099649;
	public static final int iLowC = 2131099650;
	public static final int iLowD = 2131099651;
	public static final int iLowE = 2131099652;
	public static final int iLowF = 2131099653;
	public static final int iLowG = 2131099654;
	public static final int iLowH = 2131099655;
	public static final int iLowI = 2131099656;
	public static final int iLowJ = 2131099657;
	public static final int iLowK = 2131099658;
	public static final int iLowL = 2131099659;
	public static final int iLowM = 2131099660;
	public static final int iLowN = 2131099661;
	public static final int iLowO = 2131099662;
	public static final int iLowP = 2131099663;
	public static final int iLowQ = 2131099664;
	public static final int iLowR = 2131099665;
	public static final int iLowS = 2131099666;
	public static final int iLowT = 2131099667;
	public static final int iLowU = 2131099668;
	public static final int iLowV = 2131099669;
	public static final int iLowW = 2131099670;
	public static final int iLowX = 2131099671;
	public static final int iLowY = 2131099672;
	public static final int iLowZ = 2131099673;
	/**
	 * The 26 iCap fields follow the 26 iLow fields with no gap, and iCapZ = 2131099699 closes the
	 * first block of 52.
	 */
	public static final int iCapA = 2131099674;
	public static final int iCapB = 2131099675;
	public static final int iCapC = 2131099676;
	public static final int iCapD = 2131099677;
	public static final int iCapE = 2131099678;
	public static final int iCapF = 2131099679;
	public static final int iCapG = 2131099680;
	public static final int iCapH = 2131099681;
	public static final int iCapI = 2131099682;
	public static final int iCapJ = 2131099683;
	public static final int iCapK = 2131099684;
	public static final int iCapL = 2131099685;
	public static final int iCapM = 2131099686;
	public static final int iCapN = 2131099687;
	public static final int iCapO = 2131099688;
	public static final int iCapP = 2131099689;
	public static final int iCapQ = 2131099690;
	public static final int iCapR = 2131099691;
	public static final int iCapS = 2131099692;
	public static final int iCapT = 2131099693;
	public static final int iCapU = 2131099694;
	public static final int iCapV = 2131099695;
	public static final int iCapW = 2131099696;
	public static final int iCapX = 2131099697;
	public static final int iCapY = 2131099698;
	public static final int iCapZ = 2131099699;
	/**
	 * From here each numeric suffix adds one more block of 52: a field with suffix n equals its
	 * unsuffixed twin plus 52 times (n + 1), for example iLowA0 = 2131099648 + 52 = 2131099700 and
	 * iLowA3 = 2131099648 + 208 = 2131099856.
	 */
	public static final int iLowA0 = 2131099700;
	public static final int iLowB0 = 2131099701;
	public static final int iLowC0 = 2131099702;
	public static final int iLowD0 = 2131099703;
	public static final int iLowE0 = 2131099704;
	public static final int iLowF0 = 2131099705;
	public static final int iLowG0 = 2131099706;
	public static final int iLowH0 = 2131099707;
	public static final int iLowI0 = 2131099708;
	public static final int iLowJ0 = 2131099709;
	public static final int iLowK0 = 2131099710;
	public static final int iLowL0 = 2131099711;
	public static final int iLowM0 = 2131099712;
	public static final int iLowN0 = 2131099713;
	public static final int iLowO0 = 2131099714;
	public static final int iLowP0 = 2131099715;
	public static final int iLowQ0 = 2131099716;
	public static final int iLowR0 = 2131099717;
	public static final int iLowS0 = 2131099718;
	public static final int iLowT0 = 2131099719;
	public static final int iLowU0 = 2131099720;
	public static final int iLowV0 = 2131099721;
	public static final int iLowW0 = 2131099722;
	public static final int iLowX0 = 2131099723;
	public static final int iLowY0 = 2131099724;
	public static final int iLowZ0 = 2131099725;
	/**
	 * iCapA0 = iLowZ0 + 1 = 2131099726. Keeping the iLow-then-iCap order inside every block is
	 * what holds the offset between suffixes at a constant 52.
	 */
	public static final int iCapA0 = 2131099726;
	public static final int iCapB0 = 2131099727;
	public static final int iCapC0 = 2131099728;
	public static final int iCapD0 = 2131099729;
	public static final int iCapE0 = 2131099730;
	public static final int iCapF0 = 2131099731;
	public static final int iCapG0 = 2131099732;
	public static final int iCapH0 = 2131099733;
	public static final int iCapI0 = 2131099734;
	public static final int iCapJ0 = 2131099735;
	public static final int iCapK0 = 2131099736;
	public static final int iCapL0 = 2131099737;
	public static final int iCapM0 = 2131099738;
	public static final int iCapN0 = 2131099739;
	public static final int iCapO0 = 2131099740;
	public static final int iCapP0 = 2131099741;
	public static final int iCapQ0 = 2131099742;
	public static final int iCapR0 = 2131099743;
	public static final int iCapS0 = 2131099744;
	public static final int iCapT0 = 2131099745;
	public static final int iCapU0 = 2131099746;
	public static final int iCapV0 = 2131099747;
	public static final int iCapW0 = 2131099748;
	public static final int iCapX0 = 2131099749;
	public static final int iCapY0 = 2131099750;
	public static final int iCapZ0 = 2131099751;
	/**
	 * The third block (suffix 1) begins at iLowA1 = 2131099648 + 104 = 2131099752 and ends at
	 * iCapZ1 = 2131099699 + 104 = 2131099803.
	 */
	public static final int iLowA1 = 2131099752;
	public static final int iLowB1 = 2131099753;
	public static final int iLowC1 = 2131099754;
	public static final int iLowD1 = 2131099755;
	public static final int iLowE1 = 2131099756;
	public static final int iLowF1 = 2131099757;
	public static final int iLowG1 = 2131099758;
	public static final int iLowH1 = 2131099759;
	public static final int iLowI1 = 2131099760;
	public static final int iLowJ1 = 2131099761;
	public static final int iLowK1 = 2131099762;
	public static final int iLowL1 = 2131099763;
	public static final int iLowM1 = 2131099764;
	public static final int iLowN1 = 2131099765;
	public static final int iLowO1 = 2131099766;
	public static final int iLowP1 = 2131099767;
	public static final int iLowQ1 = 2131099768;
	public static final int iLowR1 = 2131099769;
	public static final int iLowS1 = 2131099770;
	public static final int iLowT1 = 2131099771;
	public static final int iLowU1 = 2131099772;
	public static final int iLowV1 = 2131099773;
	public static final int iLowW1 = 2131099774;
	public static final int iLowX1 = 2131099775;
	public static final int iLowY1 = 2131099776;
	public static final int iLowZ1 = 2131099777;
	/**
	 * iCapA1 = iCapA + 104 = 2131099778. Checking a field against its unsuffixed twin this way
	 * catches a mistyped literal, since Java accepts any in-range int here and does not flag gaps
	 * or two fields with the same value.
	 */
	public static final int iCapA1 = 2131099778;
	public static final int iCapB1 = 2131099779;
	public static final int iCapC1 = 2131099780;
	public static final int iCapD1 = 2131099781;
	public static final int iCapE1 = 2131099782;
	public static final int iCapF1 = 2131099783;
	public static final int iCapG1 = 2131099784;
	public static final int iCapH1 = 2131099785;
	public static final int iCapI1 = 2131099786;
	public static final int iCapJ1 = 2131099787;
	public static final int iCapK1 = 2131099788;
	public static final int iCapL1 = 2131099789;
	public static final int iCapM1 = 2131099790;
	public static final int iCapN1 = 2131099791;
	public static final int iCapO1 = 2131099792;
	public static final int iCapP1 = 2131099793;
	public static final int iCapQ1 = 2131099794;
	public static final int iCapR1 = 2131099795;
	public static final int iCapS1 = 2131099796;
	public static final int iCapT1 = 2131099797;
	public static final int iCapU1 = 2131099798;
	public static final int iCapV1 = 2131099799;
	public static final int iCapW1 = 2131099800;
	public static final int iCapX1 = 2131099801;
	/**
	 * ResourceIdsH ends its suffix-1 block at hCapX1, but this class goes on with Y and Z in every
	 * block through suffix 2. A name pattern present in one class therefore does not guarantee a
	 * matching field in the other.
	 */
	public static final int iCapY1 = 2131099802;
	public static final int iCapZ1 = 2131099803;
	/**
	 * The fourth block (suffix 2) begins at 2131099648 + 156 = 2131099804, directly after iCapZ1.
	 */
	public static final int iLowA2 = 2131099804;
	public static final int iLowB2 = 2131099805;
	public static final int iLowC2 = 2131099806;
	public static final int iLowD2 = 2131099807;
	public static final int iLowE2 = 2131099808;
	public static final int iLowF2 = 2131099809;
	public static final int iLowG2 = 2131099810;
	public static final int iLowH2 = 2131099811;
	public static final int iLowI2 = 2131099812;
	public static final int iLowJ2 = 2131099813;
	public static final int iLowK2 = 2131099814;
	public static final int iLowL2 = 2131099815;
	public static final int iLowM2 = 2131099816;
	public static final int iLowN2 = 2131099817;
	public static final int iLowO2 = 2131099818;
	public static final int iLowP2 = 2131099819;
	public static final int iLowQ2 = 2131099820;
	public static final int iLowR2 = 2131099821;
	public static final int iLowS2 = 2131099822;
	public static final int iLowT2 = 2131099823;
	public static final int iLowU2 = 2131099824;
	public static final int iLowV2 = 2131099825;
	public static final int iLowW2 = 2131099826;
	public static final int iLowX2 = 2131099827;
	public static final int iLowY2 = 2131099828;
	public static final int iLowZ2 = 2131099829;
	/**
	 * iCapA2 = 2131099830, and iCapZ2 = iCapZ + 156 = 2131099855 closes the last complete block of
	 * 52.
	 */
	public static final int iCapA2 = 2131099830;
	public static final int iCapB2 = 2131099831;
	public static final int iCapC2 = 2131099832;
	public static final int iCapD2 = 2131099833;
	public static final int iCapE2 = 2131099834;
	public static final int iCapF2 = 2131099835;
	public static final int iCapG2 = 2131099836;
	public static final int iCapH2 = 2131099837;
	public static final int iCapI2 = 2131099838;
	public static final int iCapJ2 = 2131099839;
	public static final int iCapK2 = 2131099840;
	public static final int iCapL2 = 2131099841;
	public static final int iCapM2 = 2131099842;
	public static final int iCapN2 = 2131099843;
	public static final int iCapO2 = 2131099844;
	public static final int iCapP2 = 2131099845;
	public static final int iCapQ2 = 2131099846;
	public static final int iCapR2 = 2131099847;
	public static final int iCapS2 = 2131099848;
	public static final int iCapT2 = 2131099849;
	public static final int iCapU2 = 2131099850;
	public static final int iCapV2 = 2131099851;
	public static final int iCapW2 = 2131099852;
	public static final int iCapX2 = 2131099853;
	public static final int iCapY2 = 2131099854;
	public static final int iCapZ2 = 2131099855;
	/**
	 * Suffix 3 opens a fifth block at 2131099648 + 208 = 2131099856, and all 26 of its iLow fields
	 * are present.
	 */
	public static final int iLowA3 = 2131099856;
	public static final int iLowB3 = 2131099857;
	public static final int iLowC3 = 2131099858;
	public static final int iLowD3 = 2131099859;
	public static final int iLowE3 = 2131099860;
	public static final int iLowF3 = 2131099861;
	public static final int iLowG3 = 2131099862;
	public static final int iLowH3 = 2131099863;
	public static final int iLowI3 = 2131099864;
	public static final int iLowJ3 = 2131099865;
	public static final int iLowK3 = 2131099866;
	public static final int iLowL3 = 2131099867;
	public static final int iLowM3 = 2131099868;
	public static final int iLowN3 = 2131099869;
	public static final int iLowO3 = 2131099870;
	public static final int iLowP3 = 2131099871;
	public static final int iLowQ3 = 2131099872;
	public static final int iLowR3 = 2131099873;
	public static final int iLowS3 = 2131099874;
	public static final int iLowT3 = 2131099875;
	public static final int iLowU3 = 2131099876;
	public static final int iLowV3 = 2131099877;
	public static final int iLowW3 = 2131099878;
	public static final int iLowX3 = 2131099879;
	public static final int iLowY3 = 2131099880;
	public static final int iLowZ3 = 2131099881;
	/**
	 * Only ten iCap fields follow in this block, iCapA3 to iCapJ3, so the block holds 36 fields
	 * and the class totals 4 times 52 plus 36 = 244.
	 */
	public static final int iCapA3 = 2131099882;
	public static final int iCapB3 = 2131099883;
	public static final int iCapC3 = 2131099884;
	public static final int iCapD3 = 2131099885;
	public static final int iCapE3 = 2131099886;
	public static final int iCapF3 = 2131099887;
	public static final int iCapG3 = 2131099888;
	public static final int iCapH3 = 2131099889;
	public static final int iCapI3 = 2131099890;
	/**
	 * This is the largest value in the class, 2131099891, which leaves 2147483647 - 2131099891 =
	 * 16383756 below Integer.MAX_VALUE; a literal beyond that limit would not compile as an int.
	 */
	public static final int iCapJ3 = 2131099891;
}
