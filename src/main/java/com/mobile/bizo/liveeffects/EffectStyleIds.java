/*
 * Holds integer ids as static constants named by a letter A to Z, lower or upper, and an optional
 * digit suffix, mostly in runs of 26 that continue the count upward from 0x7F060000. Most carry a
 * literal initializer; eight are blank finals filled in by the static initializer, which changes
 * how other classes read them. Nothing here has behaviour: the private constructor keeps the class
 * from being instantiated, so callers only read the fields.
 */
package com.mobile.bizo.liveeffects;

/**
 * Declared final with only static members, so it is neither subclassed nor given instance state.
 */
public final class EffectStyleIds {
	/**
	 * styleLowerA through styleLowerZ take 0x7F060000 to 0x7F060019, so each value is the base
	 * plus the letter's zero-based alphabet position; for example styleLowerE is 0x7F060000 + 4 =
	 * 0x7F060004.
	 */
	public static final int styleLowerA = 0x7F060000;
	public static final int styleLowerB = 0x7F060001;
	public static final int styleLowerC = 0x7F060002;
	public static final int styleLowerD = 0x7F060003;
	public static final int styleLowerE = 0x7F060004;
	public static final int styleLowerF = 0x7F060005;
	public static final int styleLowerG = 0x7F060006;
	public static final int styleLowerH = 0x7F060007;
	public static final int styleLowerI = 0x7F060008;
	public static final int styleLowerJ = 0x7F060009;
	public static final int styleLowerK = 0x7F06000A;
	public static final int styleLowerL = 0x7F06000B;
	public static final int styleLowerM = 0x7F06000C;
	public static final int styleLowerN = 0x7F06000D;
	public static final int styleLowerO = 0x7F06000E;
	public static final int styleLowerP = 0x7F06000F;
	public static final int styleLowerQ = 0x7F060010;
	public static final int styleLowerR = 0x7F060011;
	public static final int styleLowerS = 0x7F060012;
	public static final int styleLowerT = 0x7F060013;
	public static final int styleLowerU = 0x7F060014;
	public static final int styleLowerV = 0x7F060015;
	public static final int styleLowerW = 0x7F060016;
	public static final int styleLowerX = 0x7F060017;
	public static final int styleLowerY = 0x7F060018;
	public static final int styleLowerZ = 0x7F060019;
	
	/**
	 * The upper run continues without a gap at 0x7F06001A, one past styleLowerZ; styleUpperA is
	 * the base + 26 and styleUpperZ is the base + 51 = 0x7F060033.
	 */
	public static final int styleUpperA = 0x7F06001A;
	public static final int styleUpperB = 0x7F06001B;
	public static final int styleUpperC = 0x7F06001C;
	public static final int styleUpperD = 0x7F06001D;
	public static final int styleUpperE = 0x7F06001E;
	public static final int styleUpperF = 0x7F06001F;
	public static final int styleUpperG = 0x7F060020;
	public static final int styleUpperH = 0x7F060021;
	public static final int styleUpperI = 0x7F060022;
	public static final int styleUpperJ = 0x7F060023;
	public static final int styleUpperK = 0x7F060024;
	public static final int styleUpperL = 0x7F060025;
	public static final int styleUpperM = 0x7F060026;
	public static final int styleUpperN = 0x7F060027;
	public static final int styleUpperO = 0x7F060028;
	public static final int styleUpperP = 0x7F060029;
	public static final int styleUpperQ = 0x7F06002A;
	public static final int styleUpperR = 0x7F06002B;
	public static final int styleUpperS = 0x7F06002C;
	public static final int styleUpperT = 0x7F06002D;
	public static final int styleUpperU = 0x7F06002E;
	public static final int styleUpperV = 0x7F06002F;
	public static final int styleUpperW = 0x7F060030;
	public static final int styleUpperX = 0x7F060031;
	public static final int styleUpperY = 0x7F060032;
	public static final int styleUpperZ = 0x7F060033;
	
	/**
	 * Runs with a digit suffix keep counting: styleLowerA0 is 0x7F060034, 52 past the base,
	 * immediately after styleUpperZ.
	 */
	public static final int styleLowerA0 = 0x7F060034;
	public static final int styleLowerB0 = 0x7F060035;
	public static final int styleLowerC0 = 0x7F060036;
	public static final int styleLowerD0 = 0x7F060037;
	public static final int styleLowerE0 = 0x7F060038;
	public static final int styleLowerF0 = 0x7F060039;
	public static final int styleLowerG0 = 0x7F06003A;
	public static final int styleLowerH0 = 0x7F06003B;
	public static final int styleLowerI0 = 0x7F06003C;
	public static final int styleLowerJ0 = 0x7F06003D;
	public static final int styleLowerK0 = 0x7F06003E;
	public static final int styleLowerL0 = 0x7F06003F;
	public static final int styleLowerM0 = 0x7F060040;
	public static final int styleLowerN0 = 0x7F060041;
	public static final int styleLowerO0 = 0x7F060042;
	public static final int styleLowerP0 = 0x7F060043;
	public static final int styleLowerQ0 = 0x7F060044;
	public static final int styleLowerR0 = 0x7F060045;
	public static final int styleLowerS0 = 0x7F060046;
	public static final int styleLowerT0 = 0x7F060047;
	public static final int styleLowerU0 = 0x7F060048;
	public static final int styleLowerV0 = 0x7F060049;
	public static final int styleLowerW0 = 0x7F06004A;
	/**
	 * The count skips here: styleLowerW0 is 0x7F06004A but styleLowerX0 is 0x7F06004D, so
	 * 0x7F06004B and 0x7F06004C belong to no field in this class, and every value from X0 onward
	 * sits two above the plain letter-position formula.
	 */
	public static final int styleLowerX0 = 0x7F06004D;
	public static final int styleLowerY0 = 0x7F06004E;
	public static final int styleLowerZ0 = 0x7F06004F;
	
	/**
	 * styleUpperA0 resumes at 0x7F060050, one past styleLowerZ0 at 0x7F06004F, and the run ends at
	 * 0x7F060069.
	 */
	public static final int styleUpperA0 = 0x7F060050;
	public static final int styleUpperB0 = 0x7F060051;
	public static final int styleUpperC0 = 0x7F060052;
	public static final int styleUpperD0 = 0x7F060053;
	public static final int styleUpperE0 = 0x7F060054;
	public static final int styleUpperF0 = 0x7F060055;
	public static final int styleUpperG0 = 0x7F060056;
	public static final int styleUpperH0 = 0x7F060057;
	public static final int styleUpperI0 = 0x7F060058;
	public static final int styleUpperJ0 = 0x7F060059;
	public static final int styleUpperK0 = 0x7F06005A;
	public static final int styleUpperL0 = 0x7F06005B;
	public static final int styleUpperM0 = 0x7F06005C;
	public static final int styleUpperN0 = 0x7F06005D;
	public static final int styleUpperO0 = 0x7F06005E;
	public static final int styleUpperP0 = 0x7F06005F;
	public static final int styleUpperQ0 = 0x7F060060;
	public static final int styleUpperR0 = 0x7F060061;
	public static final int styleUpperS0 = 0x7F060062;
	public static final int styleUpperT0 = 0x7F060063;
	public static final int styleUpperU0 = 0x7F060064;
	public static final int styleUpperV0 = 0x7F060065;
	public static final int styleUpperW0 = 0x7F060066;
	public static final int styleUpperX0 = 0x7F060067;
	public static final int styleUpperY0 = 0x7F060068;
	public static final int styleUpperZ0 = 0x7F060069;
	
	/**
	 * styleLowerA1 picks up at 0x7F06006A, one past styleUpperZ0; from here each run starts 26
	 * above the previous one, e.g. 0x6A + 0x1A = 0x84 for styleUpperA1.
	 */
	public static final int styleLowerA1 = 0x7F06006A;
	public static final int styleLowerB1 = 0x7F06006B;
	public static final int styleLowerC1 = 0x7F06006C;
	public static final int styleLowerD1 = 0x7F06006D;
	public static final int styleLowerE1 = 0x7F06006E;
	public static final int styleLowerF1 = 0x7F06006F;
	public static final int styleLowerG1 = 0x7F060070;
	public static final int styleLowerH1 = 0x7F060071;
	public static final int styleLowerI1 = 0x7F060072;
	public static final int styleLowerJ1 = 0x7F060073;
	public static final int styleLowerK1 = 0x7F060074;
	public static final int styleLowerL1 = 0x7F060075;
	public static final int styleLowerM1 = 0x7F060076;
	public static final int styleLowerN1 = 0x7F060077;
	public static final int styleLowerO1 = 0x7F060078;
	public static final int styleLowerP1 = 0x7F060079;
	public static final int styleLowerQ1 = 0x7F06007A;
	public static final int styleLowerR1 = 0x7F06007B;
	public static final int styleLowerS1 = 0x7F06007C;
	public static final int styleLowerT1 = 0x7F06007D;
	public static final int styleLowerU1 = 0x7F06007E;
	public static final int styleLowerV1 = 0x7F06007F;
	public static final int styleLowerW1 = 0x7F060080;
	public static final int styleLowerX1 = 0x7F060081;
	public static final int styleLowerY1 = 0x7F060082;
	public static final int styleLowerZ1 = 0x7F060083;
	
	/**
	 * styleUpperA1 to styleUpperZ1 cover 0x7F060084 to 0x7F06009D.
	 */
	public static final int styleUpperA1 = 0x7F060084;
	public static final int styleUpperB1 = 0x7F060085;
	public static final int styleUpperC1 = 0x7F060086;
	public static final int styleUpperD1 = 0x7F060087;
	public static final int styleUpperE1 = 0x7F060088;
	public static final int styleUpperF1 = 0x7F060089;
	public static final int styleUpperG1 = 0x7F06008A;
	public static final int styleUpperH1 = 0x7F06008B;
	public static final int styleUpperI1 = 0x7F06008C;
	public static final int styleUpperJ1 = 0x7F06008D;
	public static final int styleUpperK1 = 0x7F06008E;
	public static final int styleUpperL1 = 0x7F06008F;
	public static final int styleUpperM1 = 0x7F060090;
	public static final int styleUpperN1 = 0x7F060091;
	public static final int styleUpperO1 = 0x7F060092;
	public static final int styleUpperP1 = 0x7F060093;
	public static final int styleUpperQ1 = 0x7F060094;
	public static final int styleUpperR1 = 0x7F060095;
	public static final int styleUpperS1 = 0x7F060096;
	public static final int styleUpperT1 = 0x7F060097;
	public static final int styleUpperU1 = 0x7F060098;
	public static final int styleUpperV1 = 0x7F060099;
	public static final int styleUpperW1 = 0x7F06009A;
	public static final int styleUpperX1 = 0x7F06009B;
	public static final int styleUpperY1 = 0x7F06009C;
	public static final int styleUpperZ1 = 0x7F06009D;
	
	/**
	 * styleLowerA2 to styleLowerZ2 cover 0x7F06009E to 0x7F0600B7, so a value in this range maps
	 * to its field by offset, e.g. 0x7F0600A5 is 0x9E + 7, which is styleLowerH2.
	 */
	public static final int styleLowerA2 = 0x7F06009E;
	public static final int styleLowerB2 = 0x7F06009F;
	public static final int styleLowerC2 = 0x7F0600A0;
	public static final int styleLowerD2 = 0x7F0600A1;
	public static final int styleLowerE2 = 0x7F0600A2;
	public static final int styleLowerF2 = 0x7F0600A3;
	public static final int styleLowerG2 = 0x7F0600A4;
	public static final int styleLowerH2 = 0x7F0600A5;
	public static final int styleLowerI2 = 0x7F0600A6;
	public static final int styleLowerJ2 = 0x7F0600A7;
	public static final int styleLowerK2 = 0x7F0600A8;
	public static final int styleLowerL2 = 0x7F0600A9;
	public static final int styleLowerM2 = 0x7F0600AA;
	public static final int styleLowerN2 = 0x7F0600AB;
	public static final int styleLowerO2 = 0x7F0600AC;
	public static final int styleLowerP2 = 0x7F0600AD;
	public static final int styleLowerQ2 = 0x7F0600AE;
	public static final int styleLowerR2 = 0x7F0600AF;
	public static final int styleLowerS2 = 0x7F0600B0;
	public static final int styleLowerT2 = 0x7F0600B1;
	public static final int styleLowerU2 = 0x7F0600B2;
	public static final int styleLowerV2 = 0x7F0600B3;
	public static final int styleLowerW2 = 0x7F0600B4;
	public static final int styleLowerX2 = 0x7F0600B5;
	public static final int styleLowerY2 = 0x7F0600B6;
	public static final int styleLowerZ2 = 0x7F0600B7;
	
	/**
	 * styleUpperA2 through styleUpperZ2 run from 0x7F0600B8 to 0x7F0600D1 with no gaps.
	 */
	public static final int styleUpperA2 = 0x7F0600B8;
	public static final int styleUpperB2 = 0x7F0600B9;
	public static final int styleUpperC2 = 0x7F0600BA;
	public static final int styleUpperD2 = 0x7F0600BB;
	public static final int styleUpperE2 = 0x7F0600BC;
	public static final int styleUpperF2 = 0x7F0600BD;
	public static final int styleUpperG2 = 0x7F0600BE;
	public static final int styleUpperH2 = 0x7F0600BF;
	public static final int styleUpperI2 = 0x7F0600C0;
	public static final int styleUpperJ2 = 0x7F0600C1;
	public static final int styleUpperK2 = 0x7F0600C2;
	public static final int styleUpperL2 = 0x7F0600C3;
	public static final int styleUpperM2 = 0x7F0600C4;
	public static final int styleUpperN2 = 0x7F0600C5;
	public static final int styleUpperO2 = 0x7F0600C6;
	public static final int styleUpperP2 = 0x7F0600C7;
	public static final int styleUpperQ2 = 0x7F0600C8;
	public static final int styleUpperR2 = 0x7F0600C9;
	public static final int styleUpperS2 = 0x7F0600CA;
	public static final int styleUpperT2 = 0x7F0600CB;
	public static final int styleUpperU2 = 0x7F0600CC;
	public static final int styleUpperV2 = 0x7F0600CD;
	public static final int styleUpperW2 = 0x7F0600CE;
	public static final int styleUpperX2 = 0x7F0600CF;
	public static final int styleUpperY2 = 0x7F0600D0;
	public static final int styleUpperZ2 = 0x7F0600D1;
	
	/**
	 * The run with suffix 3 starts at 0x7F0600D2; A3 to D3 and M3 to Z3 have literal initializers,
	 * while E3 to L3 are declared without one.
	 */
	public static final int styleLowerA3 = 0x7F0600D2;
	public static final int styleLowerB3 = 0x7F0600D3;
	public static final int styleLowerC3 = 0x7F0600D4;
	public static final int styleLowerD3 = 0x7F0600D5;
	/**
	 * These eight are blank finals whose values 0x7F0600D6 to 0x7F0600DD come from the static
	 * block below, keeping the run contiguous between styleLowerD3 (0x7F0600D5) and styleLowerM3
	 * (0x7F0600DE). Without a constant initializer they are not constant variables, so other
	 * classes read them from the field at run time, which initializes this class first, instead of
	 * having them inlined, and they cannot serve as switch case labels.
	 */
	public static final int styleLowerE3;
	public static final int styleLowerF3;
	public static final int styleLowerG3;
	public static final int styleLowerH3;
	public static final int styleLowerI3;
	public static final int styleLowerJ3;
	public static final int styleLowerK3;
	public static final int styleLowerL3;
	/**
	 * styleLowerM3 continues at 0x7F0600DE, right after the 0x7F0600DD that the static block gives
	 * styleLowerL3.
	 */
	public static final int styleLowerM3 = 0x7F0600DE;
	public static final int styleLowerN3 = 0x7F0600DF;
	public static final int styleLowerO3 = 0x7F0600E0;
	public static final int styleLowerP3 = 0x7F0600E1;
	public static final int styleLowerQ3 = 0x7F0600E2;
	public static final int styleLowerR3 = 0x7F0600E3;
	public static final int styleLowerS3 = 0x7F0600E4;
	public static final int styleLowerT3 = 0x7F0600E5;
	public static final int styleLowerU3 = 0x7F0600E6;
	public static final int styleLowerV3 = 0x7F0600E7;
	public static final int styleLowerW3 = 0x7F0600E8;
	public static final int styleLowerX3 = 0x7F0600E9;
	public static final int styleLowerY3 = 0x7F0600EA;
	public static final int styleLowerZ3 = 0x7F0600EB;
	
	/**
	 * The last run stops at H: styleUpperA3 to styleUpperH3 cover eight values, 0x7F0600EC to
	 * 0x7F0600F3, the highest id in the class.
	 */
	public static final int styleUpperA3 = 0x7F0600EC;
	public static final int styleUpperB3 = 0x7F0600ED;
	public static final int styleUpperC3 = 0x7F0600EE;
	public static final int styleUpperD3 = 0x7F0600EF;
	public static final int styleUpperE3 = 0x7F0600F0;
	public static final int styleUpperF3 = 0x7F0600F1;
	public static final int styleUpperG3 = 0x7F0600F2;
	public static final int styleUpperH3 = 0x7F0600F3;
	
	static {
		// Java requires each blank final static field to be assigned exactly once before class
		// initialization finishes, so removing a line here or assigning a field twice fails
		// compilation; the order of these assignments does not matter because none reads another.
		styleLowerE3 = 0x7F0600D6;
		styleLowerF3 = 0x7F0600D7;
		styleLowerG3 = 0x7F0600D8;
		styleLowerH3 = 0x7F0600D9;
		styleLowerI3 = 0x7F0600DA;
		styleLowerJ3 = 0x7F0600DB;
		styleLowerK3 = 0x7F0600DC;
		styleLowerL3 = 0x7F0600DD;
	}
	
	/**
	 * Private and empty so the class cannot be instantiated; all access goes through the static
	 * fields.
	 */
	private EffectStyleIds() {
	}
}
