/*
 * Defines 527 int constants whose values run without gaps from 2131689472 to 2131689998, in
 * declaration order, so each field holds the previous field's value plus one. All are static final
 * and set from literals, which makes them compile-time constants: the Java compiler copies each
 * number into every class that reads it, so changing a value here does not reach those classes
 * until they are recompiled. Because no two values are equal, any of them can appear together as
 * case labels in one switch statement.
 */
package com.mobile.bizo.oldfacecamera;

/**
 * Marked final, so it cannot be subclassed; it declares no methods, and callers read the constants
 * through the class name.
 */
public final class ResourceIds {
	/**
	 * Smallest value of the run and the base for every other field: the field at position k,
	 * counting from zero, holds 2131689472 + k.
	 */
	public static final int res7f0f0000 = 2131689472;

	public static final int res7f0f0001 = 2131689473;

	public static final int res7f0f0002 = 2131689474;

	public static final int res7f0f0003 = 2131689475;

	public static final int res7f0f0004 = 2131689476;

	public static final int res7f0f0005 = 2131689477;

	public static final int res7f0f0006 = 2131689478;

	public static final int res7f0f0007 = 2131689479;

	public static final int res7f0f0008 = 2131689480;

	public static final int res7f0f0009 = 2131689481;

	public static final int res7f0f000a = 2131689482;

	public static final int res7f0f000b = 2131689483;

	public static final int res7f0f000c = 2131689484;

	public static final int res7f0f000d = 2131689485;

	public static final int res7f0f000e = 2131689486;

	public static final int res7f0f000f = 2131689487;

	/**
	 * Position 16 gives 2131689472 + 16 = 2131689488, so the gap between any two fields' values
	 * equals how many declarations apart they sit.
	 */
	public static final int res7f0f0010 = 2131689488;

	public static final int res7f0f0011 = 2131689489;

	public static final int res7f0f0012 = 2131689490;

	public static final int res7f0f0013 = 2131689491;

	public static final int res7f0f0014 = 2131689492;

	public static final int res7f0f0015 = 2131689493;

	public static final int res7f0f0016 = 2131689494;

	public static final int res7f0f0017 = 2131689495;

	public static final int res7f0f0018 = 2131689496;

	public static final int res7f0f0019 = 2131689497;

	public static final int res7f0f001a = 2131689498;

	public static final int res7f0f001b = 2131689499;

	public static final int res7f0f001c = 2131689500;

	public static final int res7f0f001d = 2131689501;

	public static final int res7f0f001e = 2131689502;

	public static final int res7f0f001f = 2131689503;

	public static final int res7f0f0020 = 2131689504;

	public static final int res7f0f0021 = 2131689505;

	public static final int res7f0f0022 = 2131689506;

	public static final int res7f0f0023 = 2131689507;

	public static final int res7f0f0024 = 2131689508;

	public static final int res7f0f0025 = 2131689509;

	public static final int res7f0f0026 = 2131689510;

	public static final int res7f0f0027 = 2131689511;

	/**
	 * A value maps back to its position by subtracting the base: 2131689512 - 2131689472 = 40, so
	 * forty fields are declared before this one.
	 */
	public static final int res7f0f0028 = 2131689512;

	public static final int res7f0f0029 = 2131689513;

	public static final int res7f0f002a = 2131689514;

	public static final int res7f0f002b = 2131689515;

	public static final int res7f0f002c = 2131689516;

	public static final int res7f0f002d = 2131689517;

	public static final int res7f0f002e = 2131689518;

	public static final int res7f0f002f = 2131689519;

	public static final int res7f0f0030 = 2131689520;

	public static final int res7f0f0031 = 2131689521;

	public static final int res7f0f0032 = 2131689522;

	public static final int res7f0f0033 = 2131689523;

	public static final int res7f0f0034 = 2131689524;

	public static final int res7f0f0035 = 2131689525;

	public static final int res7f0f0036 = 2131689526;

	public static final int res7f0f0037 = 2131689527;

	public static final int res7f0f0038 = 2131689528;

	public static final int res7f0f0039 = 2131689529;

	public static final int res7f0f003a = 2131689530;

	public static final int res7f0f003b = 2131689531;

	public static final int res7f0f003c = 2131689532;

	public static final int res7f0f003d = 2131689533;

	public static final int res7f0f003e = 2131689534;

	public static final int res7f0f003f = 2131689535;

	/**
	 * Position 64: 2131689536 - 2131689472 = 64, which also means this value is exactly 64 above
	 * the first constant.
	 */
	public static final int res7f0f0040 = 2131689536;

	public static final int res7f0f0041 = 2131689537;

	public static final int res7f0f0042 = 2131689538;

	public static final int res7f0f0043 = 2131689539;

	public static final int res7f0f0044 = 2131689540;

	public static final int res7f0f0045 = 2131689541;

	public static final int res7f0f0046 = 2131689542;

	public static final int res7f0f0047 = 2131689543;

	public static final int res7f0f0048 = 2131689544;

	public static final int res7f0f0049 = 2131689545;

	public static final int res7f0f004a = 2131689546;

	public static final int res7f0f004b = 2131689547;

	public static final int res7f0f004c = 2131689548;

	public static final int res7f0f004d = 2131689549;

	public static final int res7f0f004e = 2131689550;

	public static final int res7f0f004f = 2131689551;

	public static final int res7f0f0050 = 2131689552;

	public static final int res7f0f0051 = 2131689553;

	public static final int res7f0f0052 = 2131689554;

	public static final int res7f0f0053 = 2131689555;

	public static final int res7f0f0054 = 2131689556;

	public static final int res7f0f0055 = 2131689557;

	public static final int res7f0f0056 = 2131689558;

	public static final int res7f0f0057 = 2131689559;

	public static final int res7f0f0058 = 2131689560;

	public static final int res7f0f0059 = 2131689561;

	/**
	 * Inserting a new field in the middle of the run would need every later value raised by one to
	 * keep it gap-free, and every class that reads any of them would then need recompiling to pick
	 * up the shifted numbers.
	 */
	public static final int res7f0f005a = 2131689562;

	public static final int res7f0f005b = 2131689563;

	public static final int res7f0f005c = 2131689564;

	public static final int res7f0f005d = 2131689565;

	public static final int res7f0f005e = 2131689566;

	public static final int res7f0f005f = 2131689567;

	public static final int res7f0f0060 = 2131689568;

	public static final int res7f0f0061 = 2131689569;

	public static final int res7f0f0062 = 2131689570;

	public static final int res7f0f0063 = 2131689571;

	public static final int res7f0f0064 = 2131689572;

	public static final int res7f0f0065 = 2131689573;

	public static final int res7f0f0066 = 2131689574;

	public static final int res7f0f0067 = 2131689575;

	public static final int res7f0f0068 = 2131689576;

	public static final int res7f0f0069 = 2131689577;

	public static final int res7f0f006a = 2131689578;

	public static final int res7f0f006b = 2131689579;

	public static final int res7f0f006c = 2131689580;

	public static final int res7f0f006d = 2131689581;

	public static final int res7f0f006e = 2131689582;

	public static final int res7f0f006f = 2131689583;

	public static final int res7f0f0070 = 2131689584;

	public static final int res7f0f0071 = 2131689585;

	public static final int res7f0f0072 = 2131689586;

	public static final int res7f0f0073 = 2131689587;

	public static final int res7f0f0074 = 2131689588;

	public static final int res7f0f0075 = 2131689589;

	public static final int res7f0f0076 = 2131689590;

	public static final int res7f0f0077 = 2131689591;

	public static final int res7f0f0078 = 2131689592;

	public static final int res7f0f0079 = 2131689593;

	public static final int res7f0f007a = 2131689594;

	public static final int res7f0f007b = 2131689595;

	public static final int res7f0f007c = 2131689596;

	public static final int res7f0f007d = 2131689597;

	public static final int res7f0f007e = 2131689598;

	public static final int res7f0f007f = 2131689599;

	/**
	 * A class compiled against this field holds the literal 2131689600 itself, so if the value
	 * here changes, that class keeps using 2131689600 until it is rebuilt.
	 */
	public static final int res7f0f0080 = 2131689600;

	public static final int res7f0f0081 = 2131689601;

	public static final int res7f0f0082 = 2131689602;

	public static final int res7f0f0083 = 2131689603;

	public static final int res7f0f0084 = 2131689604;

	public static final int res7f0f0085 = 2131689605;

	public static final int res7f0f0086 = 2131689606;

	public static final int res7f0f0087 = 2131689607;

	public static final int res7f0f0088 = 2131689608;

	public static final int res7f0f0089 = 2131689609;

	public static final int res7f0f008a = 2131689610;

	public static final int res7f0f008b = 2131689611;

	public static final int res7f0f008c = 2131689612;

	public static final int res7f0f008d = 2131689613;

	public static final int res7f0f008e = 2131689614;

	public static final int res7f0f008f = 2131689615;

	public static final int res7f0f0090 = 2131689616;

	public static final int res7f0f0091 = 2131689617;

	public static final int res7f0f0092 = 2131689618;

	public static final int res7f0f0093 = 2131689619;

	public static final int res7f0f0094 = 2131689620;

	public static final int res7f0f0095 = 2131689621;

	public static final int res7f0f0096 = 2131689622;

	public static final int res7f0f0097 = 2131689623;

	public static final int res7f0f0098 = 2131689624;

	public static final int res7f0f0099 = 2131689625;

	public static final int res7f0f009a = 2131689626;

	public static final int res7f0f009b = 2131689627;

	public static final int res7f0f009c = 2131689628;

	public static final int res7f0f009d = 2131689629;

	public static final int res7f0f009e = 2131689630;

	public static final int res7f0f009f = 2131689631;

	/**
	 * Declaration order is also ascending value order, so a list built from these fields in order
	 * is already sorted: 2131689632 is above every earlier value and below every later one.
	 */
	public static final int res7f0f00a0 = 2131689632;

	public static final int res7f0f00a1 = 2131689633;

	public static final int res7f0f00a2 = 2131689634;

	public static final int res7f0f00a3 = 2131689635;

	public static final int res7f0f00a4 = 2131689636;

	public static final int res7f0f00a5 = 2131689637;

	public static final int res7f0f00a6 = 2131689638;

	public static final int res7f0f00a7 = 2131689639;

	public static final int res7f0f00a8 = 2131689640;

	public static final int res7f0f00a9 = 2131689641;

	public static final int res7f0f00aa = 2131689642;

	public static final int res7f0f00ab = 2131689643;

	public static final int res7f0f00ac = 2131689644;

	public static final int res7f0f00ad = 2131689645;

	public static final int res7f0f00ae = 2131689646;

	public static final int res7f0f00af = 2131689647;

	public static final int res7f0f00b0 = 2131689648;

	public static final int res7f0f00b1 = 2131689649;

	public static final int res7f0f00b2 = 2131689650;

	public static final int res7f0f00b3 = 2131689651;

	public static final int res7f0f00b4 = 2131689652;

	public static final int res7f0f00b5 = 2131689653;

	public static final int res7f0f00b6 = 2131689654;

	public static final int res7f0f00b7 = 2131689655;

	public static final int res7f0f00b8 = 2131689656;

	public static final int res7f0f00b9 = 2131689657;

	public static final int res7f0f00ba = 2131689658;

	public static final int res7f0f00bb = 2131689659;

	public static final int res7f0f00bc = 2131689660;

	public static final int res7f0f00bd = 2131689661;

	/**
	 * All values are positive, and the largest difference between any two is 2131689998 -
	 * 2131689472 = 526, so subtracting one from another never overflows an int.
	 */
	public static final int res7f0f00be = 2131689662;

	public static final int res7f0f00bf = 2131689663;

	public static final int res7f0f00c0 = 2131689664;

	public static final int res7f0f00c1 = 2131689665;

	public static final int res7f0f00c2 = 2131689666;

	public static final int res7f0f00c3 = 2131689667;

	public static final int res7f0f00c4 = 2131689668;

	public static final int res7f0f00c5 = 2131689669;

	public static final int res7f0f00c6 = 2131689670;

	public static final int res7f0f00c7 = 2131689671;

	public static final int res7f0f00c8 = 2131689672;

	public static final int res7f0f00c9 = 2131689673;

	public static final int res7f0f00ca = 2131689674;

	public static final int res7f0f00cb = 2131689675;

	public static final int res7f0f00cc = 2131689676;

	public static final int res7f0f00cd = 2131689677;

	public static final int res7f0f00ce = 2131689678;

	public static final int res7f0f00cf = 2131689679;

	public static final int res7f0f00d0 = 2131689680;

	public static final int res7f0f00d1 = 2131689681;

	public static final int res7f0f00d2 = 2131689682;

	public static final int res7f0f00d3 = 2131689683;

	public static final int res7f0f00d4 = 2131689684;

	public static final int res7f0f00d5 = 2131689685;

	public static final int res7f0f00d6 = 2131689686;

	public static final int res7f0f00d7 = 2131689687;

	public static final int res7f0f00d8 = 2131689688;

	public static final int res7f0f00d9 = 2131689689;

	public static final int res7f0f00da = 2131689690;

	public static final int res7f0f00db = 2131689691;

	public static final int res7f0f00dc = 2131689692;

	public static final int res7f0f00dd = 2131689693;

	public static final int res7f0f00de = 2131689694;

	public static final int res7f0f00df = 2131689695;

	public static final int res7f0f00e0 = 2131689696;

	public static final int res7f0f00e1 = 2131689697;

	public static final int res7f0f00e2 = 2131689698;

	public static final int res7f0f00e3 = 2131689699;

	/**
	 * Reverse lookup example: given 2131689700, subtracting 2131689472 leaves 228, the zero-based
	 * position of this field.
	 */
	public static final int res7f0f00e4 = 2131689700;

	public static final int res7f0f00e5 = 2131689701;

	public static final int res7f0f00e6 = 2131689702;

	public static final int res7f0f00e7 = 2131689703;

	public static final int res7f0f00e8 = 2131689704;

	public static final int res7f0f00e9 = 2131689705;

	public static final int res7f0f00ea = 2131689706;

	public static final int res7f0f00eb = 2131689707;

	public static final int res7f0f00ec = 2131689708;

	public static final int res7f0f00ed = 2131689709;

	public static final int res7f0f00ee = 2131689710;

	public static final int res7f0f00ef = 2131689711;

	public static final int res7f0f00f0 = 2131689712;

	public static final int res7f0f00f1 = 2131689713;

	public static final int res7f0f00f2 = 2131689714;

	public static final int res7f0f00f3 = 2131689715;

	public static final int res7f0f00f4 = 2131689716;

	public static final int res7f0f00f5 = 2131689717;

	public static final int res7f0f00f6 = 2131689718;

	public static final int res7f0f00f7 = 2131689719;

	public static final int res7f0f00f8 = 2131689720;

	public static final int res7f0f00f9 = 2131689721;

	public static final int res7f0f00fa = 2131689722;

	public static final int res7f0f00fb = 2131689723;

	public static final int res7f0f00fc = 2131689724;

	public static final int res7f0f00fd = 2131689725;

	public static final int res7f0f00fe = 2131689726;

	public static final int res7f0f00ff = 2131689727;

	/**
	 * Position 256: 2131689472 + 256 = 2131689728, one more than the value just above it.
	 */
	public static final int res7f0f0100 = 2131689728;

	public static final int res7f0f0101 = 2131689729;

	public static final int res7f0f0102 = 2131689730;

	public static final int res7f0f0103 = 2131689731;

	public static final int res7f0f0104 = 2131689732;

	public static final int res7f0f0105 = 2131689733;

	public static final int res7f0f0106 = 2131689734;

	public static final int res7f0f0107 = 2131689735;

	public static final int res7f0f0108 = 2131689736;

	public static final int res7f0f0109 = 2131689737;

	public static final int res7f0f010a = 2131689738;

	public static final int res7f0f010b = 2131689739;

	public static final int res7f0f010c = 2131689740;

	public static final int res7f0f010d = 2131689741;

	public static final int res7f0f010e = 2131689742;

	public static final int res7f0f010f = 2131689743;

	public static final int res7f0f0110 = 2131689744;

	public static final int res7f0f0111 = 2131689745;

	public static final int res7f0f0112 = 2131689746;

	public static final int res7f0f0113 = 2131689747;

	public static final int res7f0f0114 = 2131689748;

	public static final int res7f0f0115 = 2131689749;

	public static final int res7f0f0116 = 2131689750;

	public static final int res7f0f0117 = 2131689751;

	public static final int res7f0f0118 = 2131689752;

	public static final int res7f0f0119 = 2131689753;

	public static final int res7f0f011a = 2131689754;

	public static final int res7f0f011b = 2131689755;

	public static final int res7f0f011c = 2131689756;

	public static final int res7f0f011d = 2131689757;

	public static final int res7f0f011e = 2131689758;

	public static final int res7f0f011f = 2131689759;

	public static final int res7f0f0120 = 2131689760;

	public static final int res7f0f0121 = 2131689761;

	/**
	 * Deleting a field makes any source that names it fail to compile, but classes already
	 * compiled against it keep the inlined literal 2131689762 and still run.
	 */
	public static final int res7f0f0122 = 2131689762;

	public static final int res7f0f0123 = 2131689763;

	public static final int res7f0f0124 = 2131689764;

	public static final int res7f0f0125 = 2131689765;

	public static final int res7f0f0126 = 2131689766;

	public static final int res7f0f0127 = 2131689767;

	public static final int res7f0f0128 = 2131689768;

	public static final int res7f0f0129 = 2131689769;

	public static final int res7f0f012a = 2131689770;

	public static final int res7f0f012b = 2131689771;

	public static final int res7f0f012c = 2131689772;

	public static final int res7f0f012d = 2131689773;

	public static final int res7f0f012e = 2131689774;

	public static final int res7f0f012f = 2131689775;

	public static final int res7f0f0130 = 2131689776;

	public static final int res7f0f0131 = 2131689777;

	public static final int res7f0f0132 = 2131689778;

	public static final int res7f0f0133 = 2131689779;

	public static final int res7f0f0134 = 2131689780;

	public static final int res7f0f0135 = 2131689781;

	public static final int res7f0f0136 = 2131689782;

	public static final int res7f0f0137 = 2131689783;

	public static final int res7f0f0138 = 2131689784;

	public static final int res7f0f0139 = 2131689785;

	public static final int res7f0f013a = 2131689786;

	public static final int res7f0f013b = 2131689787;

	public static final int res7f0f013c = 2131689788;

	public static final int res7f0f013d = 2131689789;

	public static final int res7f0f013e = 2131689790;

	public static final int res7f0f013f = 2131689791;

	/**
	 * Reading one of these fields as a constant expression does not trigger initialisation of this
	 * class, because the value is already fixed in the reader's own code.
	 */
	public static final int res7f0f0140 = 2131689792;

	public static final int res7f0f0141 = 2131689793;

	public static final int res7f0f0142 = 2131689794;

	public static final int res7f0f0143 = 2131689795;

	public static final int res7f0f0144 = 2131689796;

	public static final int res7f0f0145 = 2131689797;

	public static final int res7f0f0146 = 2131689798;

	public static final int res7f0f0147 = 2131689799;

	public static final int res7f0f0148 = 2131689800;

	public static final int res7f0f0149 = 2131689801;

	public static final int res7f0f014a = 2131689802;

	public static final int res7f0f014b = 2131689803;

	public static final int res7f0f014c = 2131689804;

	public static final int res7f0f014d = 2131689805;

	public static final int res7f0f014e = 2131689806;

	public static final int res7f0f014f = 2131689807;

	public static final int res7f0f0150 = 2131689808;

	public static final int res7f0f0151 = 2131689809;

	public static final int res7f0f0152 = 2131689810;

	public static final int res7f0f0153 = 2131689811;

	public static final int res7f0f0154 = 2131689812;

	public static final int res7f0f0155 = 2131689813;

	public static final int res7f0f0156 = 2131689814;

	public static final int res7f0f0157 = 2131689815;

	public static final int res7f0f0158 = 2131689816;

	public static final int res7f0f0159 = 2131689817;

	public static final int res7f0f015a = 2131689818;

	public static final int res7f0f015b = 2131689819;

	public static final int res7f0f015c = 2131689820;

	public static final int res7f0f015d = 2131689821;

	public static final int res7f0f015e = 2131689822;

	public static final int res7f0f015f = 2131689823;

	public static final int res7f0f0160 = 2131689824;

	public static final int res7f0f0161 = 2131689825;

	public static final int res7f0f0162 = 2131689826;

	public static final int res7f0f0163 = 2131689827;

	/**
	 * Since each value occurs once, putting 2131689828 and any other constant here in the same
	 * switch never causes a duplicate-label compile error.
	 */
	public static final int res7f0f0164 = 2131689828;

	public static final int res7f0f0165 = 2131689829;

	public static final int res7f0f0166 = 2131689830;

	public static final int res7f0f0167 = 2131689831;

	public static final int res7f0f0168 = 2131689832;

	public static final int res7f0f0169 = 2131689833;

	public static final int res7f0f016a = 2131689834;

	public static final int res7f0f016b = 2131689835;

	public static final int res7f0f016c = 2131689836;

	public static final int res7f0f016d = 2131689837;

	public static final int res7f0f016e = 2131689838;

	public static final int res7f0f016f = 2131689839;

	public static final int res7f0f0170 = 2131689840;

	public static final int res7f0f0171 = 2131689841;

	public static final int res7f0f0172 = 2131689842;

	public static final int res7f0f0173 = 2131689843;

	public static final int res7f0f0174 = 2131689844;

	public static final int res7f0f0175 = 2131689845;

	public static final int res7f0f0176 = 2131689846;

	public static final int res7f0f0177 = 2131689847;

	public static final int res7f0f0178 = 2131689848;

	public static final int res7f0f0179 = 2131689849;

	public static final int res7f0f017a = 2131689850;

	public static final int res7f0f017b = 2131689851;

	public static final int res7f0f017c = 2131689852;

	public static final int res7f0f017d = 2131689853;

	public static final int res7f0f017e = 2131689854;

	public static final int res7f0f017f = 2131689855;

	/**
	 * Position 384: 2131689472 + 384 = 2131689856, consistent with the one-per-field step.
	 */
	public static final int res7f0f0180 = 2131689856;

	public static final int res7f0f0181 = 2131689857;

	public static final int res7f0f0182 = 2131689858;

	public static final int res7f0f0183 = 2131689859;

	public static final int res7f0f0184 = 2131689860;

	public static final int res7f0f0185 = 2131689861;

	public static final int res7f0f0186 = 2131689862;

	public static final int res7f0f0187 = 2131689863;

	public static final int res7f0f0188 = 2131689864;

	public static final int res7f0f0189 = 2131689865;

	public static final int res7f0f018a = 2131689866;

	public static final int res7f0f018b = 2131689867;

	public static final int res7f0f018c = 2131689868;

	public static final int res7f0f018d = 2131689869;

	public static final int res7f0f018e = 2131689870;

	public static final int res7f0f018f = 2131689871;

	public static final int res7f0f0190 = 2131689872;

	public static final int res7f0f0191 = 2131689873;

	public static final int res7f0f0192 = 2131689874;

	public static final int res7f0f0193 = 2131689875;

	public static final int res7f0f0194 = 2131689876;

	public static final int res7f0f0195 = 2131689877;

	public static final int res7f0f0196 = 2131689878;

	public static final int res7f0f0197 = 2131689879;

	public static final int res7f0f0198 = 2131689880;

	public static final int res7f0f0199 = 2131689881;

	public static final int res7f0f019a = 2131689882;

	public static final int res7f0f019b = 2131689883;

	public static final int res7f0f019c = 2131689884;

	public static final int res7f0f019d = 2131689885;

	public static final int res7f0f019e = 2131689886;

	public static final int res7f0f019f = 2131689887;

	/**
	 * Position 416 gives 2131689888; exactly 32 fields after the previous worked example at
	 * 2131689856.
	 */
	public static final int res7f0f01a0 = 2131689888;

	public static final int res7f0f01a1 = 2131689889;

	public static final int res7f0f01a2 = 2131689890;

	public static final int res7f0f01a3 = 2131689891;

	public static final int res7f0f01a4 = 2131689892;

	public static final int res7f0f01a5 = 2131689893;

	public static final int res7f0f01a6 = 2131689894;

	public static final int res7f0f01a7 = 2131689895;

	public static final int res7f0f01a8 = 2131689896;

	public static final int res7f0f01a9 = 2131689897;

	public static final int res7f0f01aa = 2131689898;

	public static final int res7f0f01ab = 2131689899;

	public static final int res7f0f01ac = 2131689900;

	public static final int res7f0f01ad = 2131689901;

	public static final int res7f0f01ae = 2131689902;

	public static final int res7f0f01af = 2131689903;

	public static final int res7f0f01b0 = 2131689904;

	public static final int res7f0f01b1 = 2131689905;

	public static final int res7f0f01b2 = 2131689906;

	public static final int res7f0f01b3 = 2131689907;

	public static final int res7f0f01b4 = 2131689908;

	public static final int res7f0f01b5 = 2131689909;

	public static final int res7f0f01b6 = 2131689910;

	public static final int res7f0f01b7 = 2131689911;

	public static final int res7f0f01b8 = 2131689912;

	public static final int res7f0f01b9 = 2131689913;

	public static final int res7f0f01ba = 2131689914;

	public static final int res7f0f01bb = 2131689915;

	public static final int res7f0f01bc = 2131689916;

	public static final int res7f0f01bd = 2131689917;

	public static final int res7f0f01be = 2131689918;

	public static final int res7f0f01bf = 2131689919;

	/**
	 * Position 448 gives 2131689920, i.e. 2131689888 + 32, keeping the gap equal to the count of
	 * declarations between them.
	 */
	public static final int res7f0f01c0 = 2131689920;

	public static final int res7f0f01c1 = 2131689921;

	public static final int res7f0f01c2 = 2131689922;

	public static final int res7f0f01c3 = 2131689923;

	public static final int res7f0f01c4 = 2131689924;

	public static final int res7f0f01c5 = 2131689925;

	public static final int res7f0f01c6 = 2131689926;

	public static final int res7f0f01c7 = 2131689927;

	public static final int res7f0f01c8 = 2131689928;

	public static final int res7f0f01c9 = 2131689929;

	public static final int res7f0f01ca = 2131689930;

	public static final int res7f0f01cb = 2131689931;

	public static final int res7f0f01cc = 2131689932;

	public static final int res7f0f01cd = 2131689933;

	public static final int res7f0f01ce = 2131689934;

	public static final int res7f0f01cf = 2131689935;

	public static final int res7f0f01d0 = 2131689936;

	public static final int res7f0f01d1 = 2131689937;

	public static final int res7f0f01d2 = 2131689938;

	public static final int res7f0f01d3 = 2131689939;

	public static final int res7f0f01d4 = 2131689940;

	public static final int res7f0f01d5 = 2131689941;

	public static final int res7f0f01d6 = 2131689942;

	public static final int res7f0f01d7 = 2131689943;

	public static final int res7f0f01d8 = 2131689944;

	public static final int res7f0f01d9 = 2131689945;

	public static final int res7f0f01da = 2131689946;

	public static final int res7f0f01db = 2131689947;

	public static final int res7f0f01dc = 2131689948;

	public static final int res7f0f01dd = 2131689949;

	public static final int res7f0f01de = 2131689950;

	public static final int res7f0f01df = 2131689951;

	/**
	 * Position 480 gives 2131689952; only 46 more values follow up to the last constant at
	 * 2131689998.
	 */
	public static final int res7f0f01e0 = 2131689952;

	public static final int res7f0f01e1 = 2131689953;

	public static final int res7f0f01e2 = 2131689954;

	public static final int res7f0f01e3 = 2131689955;

	public static final int res7f0f01e4 = 2131689956;

	public static final int res7f0f01e5 = 2131689957;

	public static final int res7f0f01e6 = 2131689958;

	public static final int res7f0f01e7 = 2131689959;

	public static final int res7f0f01e8 = 2131689960;

	public static final int res7f0f01e9 = 2131689961;

	public static final int res7f0f01ea = 2131689962;

	public static final int res7f0f01eb = 2131689963;

	public static final int res7f0f01ec = 2131689964;

	public static final int res7f0f01ed = 2131689965;

	public static final int res7f0f01ee = 2131689966;

	public static final int res7f0f01ef = 2131689967;

	public static final int res7f0f01f0 = 2131689968;

	public static final int res7f0f01f1 = 2131689969;

	public static final int res7f0f01f2 = 2131689970;

	public static final int res7f0f01f3 = 2131689971;

	public static final int res7f0f01f4 = 2131689972;

	public static final int res7f0f01f5 = 2131689973;

	public static final int res7f0f01f6 = 2131689974;

	public static final int res7f0f01f7 = 2131689975;

	public static final int res7f0f01f8 = 2131689976;

	public static final int res7f0f01f9 = 2131689977;

	public static final int res7f0f01fa = 2131689978;

	public static final int res7f0f01fb = 2131689979;

	public static final int res7f0f01fc = 2131689980;

	public static final int res7f0f01fd = 2131689981;

	public static final int res7f0f01fe = 2131689982;

	public static final int res7f0f01ff = 2131689983;

	/**
	 * Position 512: 2131689472 + 512 = 2131689984, one more than the preceding 2131689983.
	 */
	public static final int res7f0f0200 = 2131689984;

	public static final int res7f0f0201 = 2131689985;

	public static final int res7f0f0202 = 2131689986;

	public static final int res7f0f0203 = 2131689987;

	public static final int res7f0f0204 = 2131689988;

	public static final int res7f0f0205 = 2131689989;

	public static final int res7f0f0206 = 2131689990;

	public static final int res7f0f0207 = 2131689991;

	public static final int res7f0f0208 = 2131689992;

	public static final int res7f0f0209 = 2131689993;

	public static final int res7f0f020a = 2131689994;

	public static final int res7f0f020b = 2131689995;

	public static final int res7f0f020c = 2131689996;

	public static final int res7f0f020d = 2131689997;

	/**
	 * Last and largest value, at position 526, so the run has 527 constants; it lies 15793649
	 * below Integer.MAX_VALUE, and the three values in ExtraResourceIds start 130546 above it, so
	 * the two sets never share a value.
	 */
	public static final int res7f0f020e = 2131689998;
}
