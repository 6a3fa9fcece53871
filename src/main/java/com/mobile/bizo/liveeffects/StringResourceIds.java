/*
 * Holds named int constants in a class that cannot be instantiated: lettered constants set from
 * literal values, plus three menu title constants copied from R.string fields. The lettered names
 * form one group per letter in both cases, each with a bare name and the suffixes 0, 1 and 2,
 * except that uppercase U through Z stop at suffix 1. The values fall into eight blocks, one per
 * case and suffix, which do not overlap and run in the order lowercase bare, uppercase bare,
 * lowercase 0, uppercase 0, lowercase 1, uppercase 1, lowercase 2, uppercase 2. Inside each block
 * values rise with the letter, so no two lettered constants share a value.
 */
package com.mobile.bizo.liveeffects;

/**
 * Declared final and given only static fields, the class cannot be subclassed and holds no
 * per-instance state, so every value is reached through the class name, as in
 * StringResourceIds.resourceA.
 */
public final class StringResourceIds {
    /**
     * Empty and private, this constructor stops other classes from creating instances.
     */
    private StringResourceIds() {
    }

    /**
     * Each public static final int set from a literal is a compile-time constant, so javac copies
     * its value into the classes that use it: after a literal changes, those classes must be
     * recompiled to see the new value, and the names can serve as switch case labels. The
     * uppercase bare block starts here at 2131623962, just above resourceLowerZ at 2131623961, and
     * ends at 2131623988 with resourceZ.
     */
    public static final int resourceA = 2131623962;
    /**
     * Uppercase suffix 0 values run from this one up to 2131624042 for resourceZ0, directly above
     * the lowercase suffix 0 block, which ends at 2131624015 for resourceLowerZ0.
     */
    public static final int resourceA0 = 2131624016;
    /**
     * Uppercase suffix 1 values run from here to 2131624095 for resourceZ1, above the lowercase
     * suffix 1 block of 2131624043 through 2131624068.
     */
    public static final int resourceA1 = 2131624069;
    /**
     * Uppercase suffix 2 values run from here to 2131624142 for resourceT2, the largest lettered
     * value, above the lowercase suffix 2 block of 2131624096 through 2131624121.
     */
    public static final int resourceA2 = 2131624122;
    public static final int resourceB = 2131623963;
    public static final int resourceB0 = 2131624017;
    public static final int resourceB1 = 2131624070;
    public static final int resourceB2 = 2131624123;
    public static final int resourceC = 2131623964;
    public static final int resourceC0 = 2131624018;
    public static final int resourceC1 = 2131624071;
    public static final int resourceC2 = 2131624124;
    public static final int resourceD = 2131623965;
    public static final int resourceD0 = 2131624019;
    public static final int resourceD1 = 2131624072;
    public static final int resourceD2 = 2131624125;
    public static final int resourceE = 2131623966;
    public static final int resourceE0 = 2131624020;
    public static final int resourceE1 = 2131624073;
    public static final int resourceE2 = 2131624126;
    public static final int resourceF = 2131623967;
    public static final int resourceF0 = 2131624021;
    public static final int resourceF1 = 2131624074;
    public static final int resourceF2 = 2131624127;
    public static final int resourceG = 2131623968;
    public static final int resourceG0 = 2131624022;
    public static final int resourceG1 = 2131624075;
    public static final int resourceG2 = 2131624129;
    public static final int resourceH = 2131623969;
    public static final int resourceH0 = 2131624023;
    public static final int resourceH1 = 2131624076;
    public static final int resourceH2 = 2131624130;
    public static final int resourceI = 2131623970;
    public static final int resourceI0 = 2131624024;
    public static final int resourceI1 = 2131624077;
    public static final int resourceI2 = 2131624131;
    public static final int resourceJ = 2131623971;
    public static final int resourceJ0 = 2131624025;
    public static final int resourceJ1 = 2131624078;
    public static final int resourceJ2 = 2131624132;
    public static final int resourceK = 2131623972;
    public static final int resourceK0 = 2131624026;
    public static final int resourceK1 = 2131624079;
    public static final int resourceK2 = 2131624133;
    public static final int resourceL = 2131623973;
    public static final int resourceL0 = 2131624027;
    public static final int resourceL1 = 2131624080;
    public static final int resourceL2 = 2131624134;
    public static final int resourceM = 2131623974;
    public static final int resourceM0 = 2131624028;
    public static final int resourceM1 = 2131624081;
    public static final int resourceM2 = 2131624135;
    public static final int resourceN = 2131623976;
    public static final int resourceN0 = 2131624029;
    public static final int resourceN1 = 2131624082;
    public static final int resourceN2 = 2131624136;
    public static final int resourceO = 2131623977;
    public static final int resourceO0 = 2131624030;
    public static final int resourceO1 = 2131624083;
    public static final int resourceO2 = 2131624137;
    public static final int resourceP = 2131623978;
    public static final int resourceP0 = 2131624031;
    public static final int resourceP1 = 2131624085;
    public static final int resourceP2 = 2131624138;
    public static final int resourceQ = 2131623979;
    public static final int resourceQ0 = 2131624032;
    public static final int resourceQ1 = 2131624086;
    public static final int resourceQ2 = 2131624139;
    public static final int resourceR = 2131623980;
    public static final int resourceR0 = 2131624033;
    public static final int resourceR1 = 2131624087;
    public static final int resourceR2 = 2131624140;
    public static final int resourceS = 2131623981;
    public static final int resourceS0 = 2131624034;
    public static final int resourceS1 = 2131624088;
    public static final int resourceS2 = 2131624141;
    public static final int resourceT = 2131623982;
    public static final int resourceT0 = 2131624035;
    public static final int resourceT1 = 2131624089;
    public static final int resourceT2 = 2131624142;
    /**
     * Uppercase U through Z have only the bare, 0 and 1 names; suffix 2 exists for uppercase A
     * through T and for every lowercase letter, so a name such as resourceU2 does not compile.
     */
    public static final int resourceU = 2131623983;
    public static final int resourceU0 = 2131624036;
    public static final int resourceU1 = 2131624090;
    public static final int resourceV = 2131623984;
    public static final int resourceV0 = 2131624037;
    public static final int resourceV1 = 2131624091;
    public static final int resourceW = 2131623985;
    public static final int resourceW0 = 2131624038;
    public static final int resourceW1 = 2131624092;
    public static final int resourceX = 2131623986;
    public static final int resourceX0 = 2131624040;
    public static final int resourceX1 = 2131624093;
    public static final int resourceY = 2131623987;
    public static final int resourceY0 = 2131624041;
    public static final int resourceY1 = 2131624094;
    public static final int resourceZ = 2131623988;
    public static final int resourceZ0 = 2131624042;
    public static final int resourceZ1 = 2131624095;
    /**
     * The lowercase groups start here, and each of the 26 letters has all four names; the bare
     * lowercase values, 2131623936 for resourceLowerA through 2131623961 for resourceLowerZ, are
     * consecutive and the smallest of all the lettered constants.
     */
    public static final int resourceLowerA = 2131623936;
    /**
     * The lowercase suffix 0 values begin at 2131623989, just above resourceZ at 2131623988, so
     * this block sits between the uppercase bare block and the uppercase suffix 0 block.
     */
    public static final int resourceLowerA0 = 2131623989;
    /**
     * The lowercase suffix 1 block runs consecutively from here to 2131624068 for resourceLowerZ1,
     * between the uppercase suffix 0 and suffix 1 blocks.
     */
    public static final int resourceLowerA1 = 2131624043;
    /**
     * The lowercase suffix 2 block runs consecutively from here to 2131624121 for resourceLowerZ2,
     * between the uppercase suffix 1 block, which ends at 2131624095, and the uppercase suffix 2
     * block, which starts at 2131624122.
     */
    public static final int resourceLowerA2 = 2131624096;
    public static final int resourceLowerB = 2131623937;
    public static final int resourceLowerB0 = 2131623990;
    public static final int resourceLowerB1 = 2131624044;
    public static final int resourceLowerB2 = 2131624097;
    public static final int resourceLowerC = 2131623938;
    public static final int resourceLowerC0 = 2131623992;
    public static final int resourceLowerC1 = 2131624045;
    public static final int resourceLowerC2 = 2131624098;
    public static final int resourceLowerD = 2131623939;
    public static final int resourceLowerD0 = 2131623993;
    public static final int resourceLowerD1 = 2131624046;
    public static final int resourceLowerD2 = 2131624099;
    public static final int resourceLowerE = 2131623940;
    public static final int resourceLowerE0 = 2131623994;
    public static final int resourceLowerE1 = 2131624047;
    public static final int resourceLowerE2 = 2131624100;
    public static final int resourceLowerF = 2131623941;
    public static final int resourceLowerF0 = 2131623995;
    public static final int resourceLowerF1 = 2131624048;
    public static final int resourceLowerF2 = 2131624101;
    public static final int resourceLowerG = 2131623942;
    public static final int resourceLowerG0 = 2131623996;
    public static final int resourceLowerG1 = 2131624049;
    public static final int resourceLowerG2 = 2131624102;
    public static final int resourceLowerH = 2131623943;
    public static final int resourceLowerH0 = 2131623997;
    public static final int resourceLowerH1 = 2131624050;
    public static final int resourceLowerH2 = 2131624103;
    public static final int resourceLowerI = 2131623944;
    public static final int resourceLowerI0 = 2131623998;
    public static final int resourceLowerI1 = 2131624051;
    public static final int resourceLowerI2 = 2131624104;
    public static final int resourceLowerJ = 2131623945;
    public static final int resourceLowerJ0 = 2131623999;
    public static final int resourceLowerJ1 = 2131624052;
    public static final int resourceLowerJ2 = 2131624105;
    public static final int resourceLowerK = 2131623946;
    public static final int resourceLowerK0 = 2131624000;
    public static final int resourceLowerK1 = 2131624053;
    public static final int resourceLowerK2 = 2131624106;
    public static final int resourceLowerL = 2131623947;
    public static final int resourceLowerL0 = 2131624001;
    public static final int resourceLowerL1 = 2131624054;
    public static final int resourceLowerL2 = 2131624107;
    public static final int resourceLowerM = 2131623948;
    public static final int resourceLowerM0 = 2131624002;
    public static final int resourceLowerM1 = 2131624055;
    public static final int resourceLowerM2 = 2131624108;
    public static final int resourceLowerN = 2131623949;
    public static final int resourceLowerN0 = 2131624003;
    public static final int resourceLowerN1 = 2131624056;
    public static final int resourceLowerN2 = 2131624109;
    public static final int resourceLowerO = 2131623950;
    public static final int resourceLowerO0 = 2131624004;
    public static final int resourceLowerO1 = 2131624057;
    public static final int resourceLowerO2 = 2131624110;
    public static final int resourceLowerP = 2131623951;
    public static final int resourceLowerP0 = 2131624005;
    public static final int resourceLowerP1 = 2131624058;
    public static final int resourceLowerP2 = 2131624111;
    public static final int resourceLowerQ = 2131623952;
    public static final int resourceLowerQ0 = 2131624006;
    public static final int resourceLowerQ1 = 2131624059;
    public static final int resourceLowerQ2 = 2131624112;
    public static final int resourceLowerR = 2131623953;
    public static final int resourceLowerR0 = 2131624007;
    public static final int resourceLowerR1 = 2131624060;
    public static final int resourceLowerR2 = 2131624113;
    public static final int resourceLowerS = 2131623954;
    public static final int resourceLowerS0 = 2131624008;
    public static final int resourceLowerS1 = 2131624061;
    public static final int resourceLowerS2 = 2131624114;
    public static final int resourceLowerT = 2131623955;
    public static final int resourceLowerT0 = 2131624009;
    public static final int resourceLowerT1 = 2131624062;
    public static final int resourceLowerT2 = 2131624115;
    public static final int resourceLowerU = 2131623956;
    public static final int resourceLowerU0 = 2131624010;
    public static final int resourceLowerU1 = 2131624063;
    public static final int resourceLowerU2 = 2131624116;
    public static final int resourceLowerV = 2131623957;
    public static final int resourceLowerV0 = 2131624011;
    public static final int resourceLowerV1 = 2131624064;
    public static final int resourceLowerV2 = 2131624117;
    public static final int resourceLowerW = 2131623958;
    public static final int resourceLowerW0 = 2131624012;
    public static final int resourceLowerW1 = 2131624065;
    public static final int resourceLowerW2 = 2131624118;
    public static final int resourceLowerX = 2131623959;
    public static final int resourceLowerX0 = 2131624013;
    public static final int resourceLowerX1 = 2131624066;
    public static final int resourceLowerX2 = 2131624119;
    public static final int resourceLowerY = 2131623960;
    public static final int resourceLowerY0 = 2131624014;
    public static final int resourceLowerY1 = 2131624067;
    public static final int resourceLowerY2 = 2131624120;
    public static final int resourceLowerZ = 2131623961;
    public static final int resourceLowerZ0 = 2131624015;
    public static final int resourceLowerZ1 = 2131624068;
    public static final int resourceLowerZ2 = 2131624121;

    // Titles of MenuFragment's options items.
    public static final int menuSettingsTitle = R.string.menu_settings;
    /**
     * Unlike the lettered constants, these copy R.string fields instead of spelling out literals,
     * so each keeps the value of the field it names, and none of the block ordering above applies
     * to them.
     */
    public static final int menuUpgradeTitle = R.string.menu_upgrade;
    public static final int menuAdButtonTitle = R.string.menu_ad_button;
}
