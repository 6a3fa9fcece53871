/*
 * Holds integer ids as static constants named by a letter, lower or upper, and an optional digit
 * suffix. Their values count up by one from 0x7F070006 to 0x7F07011D with no gap across the
 * lettered fields. Most fields carry a literal; six are blank finals that the static initializer
 * assigns, and those are read through the field at run time rather than inlined into other
 * classes. The last field takes its value from another class's field instead of a literal, and the
 * private constructor leaves callers only the statics to read.
 */
package com.mobile.bizo.liveeffects;

public final class LayoutIds {
	/**
	 * Numbering starts at 0x7F070006; layoutLowerA to layoutLowerZ take 0x7F070006 to 0x7F07001F,
	 * so each is 0x7F070006 plus the letter's zero-based position, e.g. layoutLowerK is 0x7F070006
	 * + 10 = 0x7F070010.
	 */
	public static final int layoutLowerA = 0x7F070006;
	public static final int layoutLowerB = 0x7F070007;
	public static final int layoutLowerC = 0x7F070008;
	public static final int layoutLowerD = 0x7F070009;
	public static final int layoutLowerE = 0x7F07000A;
	public static final int layoutLowerF = 0x7F07000B;
	public static final int layoutLowerG = 0x7F07000C;
	public static final int layoutLowerH = 0x7F07000D;
	public static final int layoutLowerI = 0x7F07000E;
	public static final int layoutLowerJ = 0x7F07000F;
	public static final int layoutLowerK = 0x7F070010;
	public static final int layoutLowerL = 0x7F070011;
	public static final int layoutLowerM = 0x7F070012;
	public static final int layoutLowerN = 0x7F070013;
	public static final int layoutLowerO = 0x7F070014;
	public static final int layoutLowerP = 0x7F070015;
	public static final int layoutLowerQ = 0x7F070016;
	public static final int layoutLowerR = 0x7F070017;
	public static final int layoutLowerS = 0x7F070018;
	public static final int layoutLowerT = 0x7F070019;
	public static final int layoutLowerU = 0x7F07001A;
	public static final int layoutLowerV = 0x7F07001B;
	public static final int layoutLowerW = 0x7F07001C;
	public static final int layoutLowerX = 0x7F07001D;
	public static final int layoutLowerY = 0x7F07001E;
	public static final int layoutLowerZ = 0x7F07001F;
	
	/**
	 * layoutUpperA follows at 0x7F070020, 26 past layoutLowerA; every run in this class starts 26
	 * (0x1A) above the previous run's start.
	 */
	public static final int layoutUpperA = 0x7F070020;
	public static final int layoutUpperB = 0x7F070021;
	public static final int layoutUpperC = 0x7F070022;
	public static final int layoutUpperD = 0x7F070023;
	public static final int layoutUpperE = 0x7F070024;
	public static final int layoutUpperF = 0x7F070025;
	public static final int layoutUpperG = 0x7F070026;
	public static final int layoutUpperH = 0x7F070027;
	public static final int layoutUpperI = 0x7F070028;
	public static final int layoutUpperJ = 0x7F070029;
	public static final int layoutUpperK = 0x7F07002A;
	public static final int layoutUpperL = 0x7F07002B;
	public static final int layoutUpperM = 0x7F07002C;
	public static final int layoutUpperN = 0x7F07002D;
	public static final int layoutUpperO = 0x7F07002E;
	public static final int layoutUpperP = 0x7F07002F;
	public static final int layoutUpperQ = 0x7F070030;
	public static final int layoutUpperR = 0x7F070031;
	public static final int layoutUpperS = 0x7F070032;
	public static final int layoutUpperT = 0x7F070033;
	public static final int layoutUpperU = 0x7F070034;
	public static final int layoutUpperV = 0x7F070035;
	public static final int layoutUpperW = 0x7F070036;
	public static final int layoutUpperX = 0x7F070037;
	public static final int layoutUpperY = 0x7F070038;
	public static final int layoutUpperZ = 0x7F070039;
	
	/**
	 * To find a field from a value, subtract 0x7F070006, divide by 26 for the run and use the
	 * remainder as the letter. For example, 0x7F070041 gives 59, which is run 2 with remainder 7,
	 * i.e. letter H, matching layoutLowerH0.
	 */
	public static final int layoutLowerA0 = 0x7F07003A;
	public static final int layoutLowerB0 = 0x7F07003B;
	public static final int layoutLowerC0 = 0x7F07003C;
	public static final int layoutLowerD0 = 0x7F07003D;
	public static final int layoutLowerE0 = 0x7F07003E;
	public static final int layoutLowerF0 = 0x7F07003F;
	public static final int layoutLowerG0 = 0x7F070040;
	public static final int layoutLowerH0 = 0x7F070041;
	public static final int layoutLowerI0 = 0x7F070042;
	public static final int layoutLowerJ0 = 0x7F070043;
	public static final int layoutLowerK0 = 0x7F070044;
	public static final int layoutLowerL0 = 0x7F070045;
	public static final int layoutLowerM0 = 0x7F070046;
	public static final int layoutLowerN0 = 0x7F070047;
	public static final int layoutLowerO0 = 0x7F070048;
	public static final int layoutLowerP0 = 0x7F070049;
	public static final int layoutLowerQ0 = 0x7F07004A;
	public static final int layoutLowerR0 = 0x7F07004B;
	public static final int layoutLowerS0 = 0x7F07004C;
	public static final int layoutLowerT0 = 0x7F07004D;
	public static final int layoutLowerU0 = 0x7F07004E;
	public static final int layoutLowerV0 = 0x7F07004F;
	public static final int layoutLowerW0 = 0x7F070050;
	public static final int layoutLowerX0 = 0x7F070051;
	public static final int layoutLowerY0 = 0x7F070052;
	public static final int layoutLowerZ0 = 0x7F070053;
	
	/**
	 * layoutUpperA0 to layoutUpperZ0 cover 0x7F070054 to 0x7F07006D.
	 */
	public static final int layoutUpperA0 = 0x7F070054;
	public static final int layoutUpperB0 = 0x7F070055;
	public static final int layoutUpperC0 = 0x7F070056;
	public static final int layoutUpperD0 = 0x7F070057;
	public static final int layoutUpperE0 = 0x7F070058;
	public static final int layoutUpperF0 = 0x7F070059;
	public static final int layoutUpperG0 = 0x7F07005A;
	public static final int layoutUpperH0 = 0x7F07005B;
	public static final int layoutUpperI0 = 0x7F07005C;
	public static final int layoutUpperJ0 = 0x7F07005D;
	public static final int layoutUpperK0 = 0x7F07005E;
	public static final int layoutUpperL0 = 0x7F07005F;
	public static final int layoutUpperM0 = 0x7F070060;
	public static final int layoutUpperN0 = 0x7F070061;
	public static final int layoutUpperO0 = 0x7F070062;
	public static final int layoutUpperP0 = 0x7F070063;
	public static final int layoutUpperQ0 = 0x7F070064;
	public static final int layoutUpperR0 = 0x7F070065;
	public static final int layoutUpperS0 = 0x7F070066;
	/**
	 * layoutUpperT0 is a blank final assigned 0x7F070067 in the static block, filling the slot
	 * between layoutUpperS0 (0x7F070066) and layoutUpperU0 (0x7F070068). Lacking a constant
	 * initializer, it is not a constant variable: other classes load it from the field at run
	 * time, which initializes this class first, and it cannot be a switch case label.
	 */
	public static final int layoutUpperT0;
	public static final int layoutUpperU0 = 0x7F070068;
	public static final int layoutUpperV0 = 0x7F070069;
	public static final int layoutUpperW0 = 0x7F07006A;
	public static final int layoutUpperX0 = 0x7F07006B;
	public static final int layoutUpperY0 = 0x7F07006C;
	public static final int layoutUpperZ0 = 0x7F07006D;
	
	/**
	 * layoutLowerA1 starts at 0x7F07006E, one past layoutUpperZ0.
	 */
	public static final int layoutLowerA1 = 0x7F07006E;
	public static final int layoutLowerB1 = 0x7F07006F;
	public static final int layoutLowerC1 = 0x7F070070;
	public static final int layoutLowerD1 = 0x7F070071;
	public static final int layoutLowerE1 = 0x7F070072;
	public static final int layoutLowerF1 = 0x7F070073;
	public static final int layoutLowerG1 = 0x7F070074;
	public static final int layoutLowerH1 = 0x7F070075;
	public static final int layoutLowerI1 = 0x7F070076;
	public static final int layoutLowerJ1 = 0x7F070077;
	public static final int layoutLowerK1 = 0x7F070078;
	public static final int layoutLowerL1 = 0x7F070079;
	public static final int layoutLowerM1 = 0x7F07007A;
	public static final int layoutLowerN1 = 0x7F07007B;
	public static final int layoutLowerO1 = 0x7F07007C;
	public static final int layoutLowerP1 = 0x7F07007D;
	public static final int layoutLowerQ1 = 0x7F07007E;
	public static final int layoutLowerR1 = 0x7F07007F;
	public static final int layoutLowerS1 = 0x7F070080;
	public static final int layoutLowerT1 = 0x7F070081;
	public static final int layoutLowerU1 = 0x7F070082;
	public static final int layoutLowerV1 = 0x7F070083;
	public static final int layoutLowerW1 = 0x7F070084;
	public static final int layoutLowerX1 = 0x7F070085;
	public static final int layoutLowerY1 = 0x7F070086;
	/**
	 * layoutLowerZ1 closes its run without an initializer; the static block gives it 0x7F070087,
	 * one above layoutLowerY1, even though that assignment is written last in the block.
	 */
	public static final int layoutLowerZ1;
	
	/**
	 * layoutUpperA1 at 0x7F070088 directly follows the statically assigned layoutLowerZ1.
	 */
	public static final int layoutUpperA1 = 0x7F070088;
	public static final int layoutUpperB1 = 0x7F070089;
	public static final int layoutUpperC1 = 0x7F07008A;
	public static final int layoutUpperD1 = 0x7F07008B;
	public static final int layoutUpperE1 = 0x7F07008C;
	public static final int layoutUpperF1 = 0x7F07008D;
	public static final int layoutUpperG1 = 0x7F07008E;
	public static final int layoutUpperH1 = 0x7F07008F;
	public static final int layoutUpperI1 = 0x7F070090;
	public static final int layoutUpperJ1 = 0x7F070091;
	public static final int layoutUpperK1 = 0x7F070092;
	public static final int layoutUpperL1 = 0x7F070093;
	public static final int layoutUpperM1 = 0x7F070094;
	public static final int layoutUpperN1 = 0x7F070095;
	public static final int layoutUpperO1 = 0x7F070096;
	public static final int layoutUpperP1 = 0x7F070097;
	public static final int layoutUpperQ1 = 0x7F070098;
	public static final int layoutUpperR1 = 0x7F070099;
	public static final int layoutUpperS1 = 0x7F07009A;
	public static final int layoutUpperT1 = 0x7F07009B;
	public static final int layoutUpperU1 = 0x7F07009C;
	public static final int layoutUpperV1 = 0x7F07009D;
	/**
	 * Blank final set to 0x7F07009E in the static block, between layoutUpperV1 (0x7F07009D) and
	 * layoutUpperX1 (0x7F07009F).
	 */
	public static final int layoutUpperW1;
	public static final int layoutUpperX1 = 0x7F07009F;
	public static final int layoutUpperY1 = 0x7F0700A0;
	public static final int layoutUpperZ1 = 0x7F0700A1;
	
	/**
	 * layoutLowerA2 to layoutLowerZ2 span 0x7F0700A2 to 0x7F0700BB.
	 */
	public static final int layoutLowerA2 = 0x7F0700A2;
	public static final int layoutLowerB2 = 0x7F0700A3;
	public static final int layoutLowerC2 = 0x7F0700A4;
	public static final int layoutLowerD2 = 0x7F0700A5;
	public static final int layoutLowerE2 = 0x7F0700A6;
	public static final int layoutLowerF2 = 0x7F0700A7;
	public static final int layoutLowerG2 = 0x7F0700A8;
	public static final int layoutLowerH2 = 0x7F0700A9;
	public static final int layoutLowerI2 = 0x7F0700AA;
	public static final int layoutLowerJ2 = 0x7F0700AB;
	public static final int layoutLowerK2 = 0x7F0700AC;
	public static final int layoutLowerL2 = 0x7F0700AD;
	public static final int layoutLowerM2 = 0x7F0700AE;
	/**
	 * Two adjacent blank finals, assigned 0x7F0700AF and 0x7F0700B0 in the static block, so
	 * layoutLowerM2 (0x7F0700AE) and layoutLowerP2 (0x7F0700B1) stay contiguous with them.
	 */
	public static final int layoutLowerN2;
	public static final int layoutLowerO2;
	public static final int layoutLowerP2 = 0x7F0700B1;
	public static final int layoutLowerQ2 = 0x7F0700B2;
	public static final int layoutLowerR2 = 0x7F0700B3;
	public static final int layoutLowerS2 = 0x7F0700B4;
	public static final int layoutLowerT2 = 0x7F0700B5;
	public static final int layoutLowerU2 = 0x7F0700B6;
	public static final int layoutLowerV2 = 0x7F0700B7;
	public static final int layoutLowerW2 = 0x7F0700B8;
	public static final int layoutLowerX2 = 0x7F0700B9;
	public static final int layoutLowerY2 = 0x7F0700BA;
	public static final int layoutLowerZ2 = 0x7F0700BB;
	
	/**
	 * layoutUpperA2 to layoutUpperZ2 span 0x7F0700BC to 0x7F0700D5.
	 */
	public static final int layoutUpperA2 = 0x7F0700BC;
	public static final int layoutUpperB2 = 0x7F0700BD;
	public static final int layoutUpperC2 = 0x7F0700BE;
	public static final int layoutUpperD2 = 0x7F0700BF;
	public static final int layoutUpperE2 = 0x7F0700C0;
	public static final int layoutUpperF2 = 0x7F0700C1;
	public static final int layoutUpperG2 = 0x7F0700C2;
	public static final int layoutUpperH2 = 0x7F0700C3;
	public static final int layoutUpperI2 = 0x7F0700C4;
	public static final int layoutUpperJ2 = 0x7F0700C5;
	public static final int layoutUpperK2 = 0x7F0700C6;
	public static final int layoutUpperL2 = 0x7F0700C7;
	public static final int layoutUpperM2 = 0x7F0700C8;
	public static final int layoutUpperN2 = 0x7F0700C9;
	public static final int layoutUpperO2 = 0x7F0700CA;
	public static final int layoutUpperP2 = 0x7F0700CB;
	public static final int layoutUpperQ2 = 0x7F0700CC;
	public static final int layoutUpperR2 = 0x7F0700CD;
	public static final int layoutUpperS2 = 0x7F0700CE;
	public static final int layoutUpperT2 = 0x7F0700CF;
	public static final int layoutUpperU2 = 0x7F0700D0;
	public static final int layoutUpperV2 = 0x7F0700D1;
	public static final int layoutUpperW2 = 0x7F0700D2;
	public static final int layoutUpperX2 = 0x7F0700D3;
	public static final int layoutUpperY2 = 0x7F0700D4;
	public static final int layoutUpperZ2 = 0x7F0700D5;
	
	/**
	 * layoutLowerA3 to layoutLowerZ3 span 0x7F0700D6 to 0x7F0700EF.
	 */
	public static final int layoutLowerA3 = 0x7F0700D6;
	public static final int layoutLowerB3 = 0x7F0700D7;
	public static final int layoutLowerC3 = 0x7F0700D8;
	public static final int layoutLowerD3 = 0x7F0700D9;
	public static final int layoutLowerE3 = 0x7F0700DA;
	public static final int layoutLowerF3 = 0x7F0700DB;
	public static final int layoutLowerG3 = 0x7F0700DC;
	public static final int layoutLowerH3 = 0x7F0700DD;
	public static final int layoutLowerI3 = 0x7F0700DE;
	public static final int layoutLowerJ3 = 0x7F0700DF;
	public static final int layoutLowerK3 = 0x7F0700E0;
	public static final int layoutLowerL3 = 0x7F0700E1;
	public static final int layoutLowerM3 = 0x7F0700E2;
	public static final int layoutLowerN3 = 0x7F0700E3;
	public static final int layoutLowerO3 = 0x7F0700E4;
	public static final int layoutLowerP3 = 0x7F0700E5;
	public static final int layoutLowerQ3 = 0x7F0700E6;
	public static final int layoutLowerR3 = 0x7F0700E7;
	public static final int layoutLowerS3 = 0x7F0700E8;
	public static final int layoutLowerT3 = 0x7F0700E9;
	public static final int layoutLowerU3 = 0x7F0700EA;
	public static final int layoutLowerV3 = 0x7F0700EB;
	public static final int layoutLowerW3 = 0x7F0700EC;
	public static final int layoutLowerX3 = 0x7F0700ED;
	public static final int layoutLowerY3 = 0x7F0700EE;
	public static final int layoutLowerZ3 = 0x7F0700EF;
	
	/**
	 * The count crosses a byte boundary inside this run: layoutUpperP3 is 0x7F0700FF and
	 * layoutUpperQ3 is 0x7F070100, so a position can need more than the low byte.
	 */
	public static final int layoutUpperA3 = 0x7F0700F0;
	public static final int layoutUpperB3 = 0x7F0700F1;
	public static final int layoutUpperC3 = 0x7F0700F2;
	public static final int layoutUpperD3 = 0x7F0700F3;
	public static final int layoutUpperE3 = 0x7F0700F4;
	public static final int layoutUpperF3 = 0x7F0700F5;
	public static final int layoutUpperG3 = 0x7F0700F6;
	public static final int layoutUpperH3 = 0x7F0700F7;
	public static final int layoutUpperI3 = 0x7F0700F8;
	public static final int layoutUpperJ3 = 0x7F0700F9;
	public static final int layoutUpperK3 = 0x7F0700FA;
	public static final int layoutUpperL3 = 0x7F0700FB;
	public static final int layoutUpperM3 = 0x7F0700FC;
	public static final int layoutUpperN3 = 0x7F0700FD;
	public static final int layoutUpperO3 = 0x7F0700FE;
	public static final int layoutUpperP3 = 0x7F0700FF;
	public static final int layoutUpperQ3 = 0x7F070100;
	public static final int layoutUpperR3 = 0x7F070101;
	public static final int layoutUpperS3 = 0x7F070102;
	public static final int layoutUpperT3 = 0x7F070103;
	public static final int layoutUpperU3 = 0x7F070104;
	public static final int layoutUpperV3 = 0x7F070105;
	public static final int layoutUpperW3 = 0x7F070106;
	public static final int layoutUpperX3 = 0x7F070107;
	public static final int layoutUpperY3 = 0x7F070108;
	public static final int layoutUpperZ3 = 0x7F070109;
	
	/**
	 * The final run stops at T, so it has 20 fields from 0x7F07010A to 0x7F07011D, the highest
	 * literal value here.
	 */
	public static final int layoutLowerA4 = 0x7F07010A;
	public static final int layoutLowerB4 = 0x7F07010B;
	public static final int layoutLowerC4 = 0x7F07010C;
	public static final int layoutLowerD4 = 0x7F07010D;
	public static final int layoutLowerE4 = 0x7F07010E;
	public static final int layoutLowerF4 = 0x7F07010F;
	public static final int layoutLowerG4 = 0x7F070110;
	public static final int layoutLowerH4 = 0x7F070111;
	public static final int layoutLowerI4 = 0x7F070112;
	public static final int layoutLowerJ4 = 0x7F070113;
	public static final int layoutLowerK4 = 0x7F070114;
	public static final int layoutLowerL4 = 0x7F070115;
	public static final int layoutLowerM4 = 0x7F070116;
	public static final int layoutLowerN4 = 0x7F070117;
	public static final int layoutLowerO4 = 0x7F070118;
	public static final int layoutLowerP4 = 0x7F070119;
	/**
	 * Blank final set to 0x7F07011A by the static block, between layoutLowerP4 (0x7F070119) and
	 * layoutLowerR4 (0x7F07011B).
	 */
	public static final int layoutLowerQ4;
	public static final int layoutLowerR4 = 0x7F07011B;
	public static final int layoutLowerS4 = 0x7F07011C;
	public static final int layoutLowerT4 = 0x7F07011D;
	
	static {
		// Assigns the six blank finals. The compiler demands that each be assigned exactly once by
		// the end of static initialization, so dropping or duplicating a line here fails to
		// compile. The order inside the block is free because no assignment reads another field.
		layoutUpperT0 = 0x7F070067;
		layoutUpperW1 = 0x7F07009E;
		layoutLowerN2 = 0x7F0700AF;
		layoutLowerO2 = 0x7F0700B0;
		layoutLowerQ4 = 0x7F07011A;
		layoutLowerZ1 = 0x7F070087;
	}
	
	/**
	 * Private and empty so no instance is created; the class only holds static fields.
	 */
	private LayoutIds() {
	}

	/**
	 * Unlike every other field, this one is initialized from another class's field instead of a
	 * literal, and it sits outside the letter-and-digit naming scheme.
	 */
	public static final int galleryVideo = R.drawable.gallery_video;
}
