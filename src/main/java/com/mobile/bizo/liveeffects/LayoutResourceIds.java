/*
 * Holds named int constants for lookup elsewhere: seventy-six hard-coded values in one unbroken
 * run, each one above the one before, plus two layout ids taken from the generated R class. The
 * class is final with a private constructor, so it is reached only through its static fields.
 */
package com.mobile.bizo.liveeffects;

public final class LayoutResourceIds {
	/**
	 * The lowercase run starts here with a to f and continues through z below, stepping by one
	 * from 2131427328.
	 */
	public static final int resourceLowerA = 2131427328;
	public static final int resourceLowerB = 2131427329;
	public static final int resourceLowerC = 2131427330;
	public static final int resourceLowerD = 2131427331;
	public static final int resourceLowerE = 2131427332;
	public static final int resourceLowerF = 2131427333;
	
	/**
	 * Letters g to z keep the same step and end at 2131427353, so resourceLowerZ minus
	 * resourceLowerA is 25.
	 */
	public static final int resourceLowerG = 2131427334;
	public static final int resourceLowerH = 2131427335;
	public static final int resourceLowerI = 2131427336;
	public static final int resourceLowerJ = 2131427337;
	public static final int resourceLowerK = 2131427338;
	public static final int resourceLowerL = 2131427339;
	public static final int resourceLowerM = 2131427340;
	public static final int resourceLowerN = 2131427341;
	public static final int resourceLowerO = 2131427342;
	public static final int resourceLowerP = 2131427343;
	public static final int resourceLowerQ = 2131427344;
	public static final int resourceLowerR = 2131427345;
	public static final int resourceLowerS = 2131427346;
	public static final int resourceLowerT = 2131427347;
	public static final int resourceLowerU = 2131427348;
	public static final int resourceLowerV = 2131427349;
	public static final int resourceLowerW = 2131427350;
	public static final int resourceLowerX = 2131427351;
	public static final int resourceLowerY = 2131427352;
	public static final int resourceLowerZ = 2131427353;
	
	/**
	 * The uppercase names continue the run directly after resourceLowerZ: resourceA is 2131427354
	 * and resourceZ is 2131427379.
	 */
	public static final int resourceA = 2131427354;
	public static final int resourceB = 2131427355;
	public static final int resourceC = 2131427356;
	public static final int resourceD = 2131427357;
	public static final int resourceE = 2131427358;
	public static final int resourceF = 2131427359;
	public static final int resourceG = 2131427360;
	public static final int resourceH = 2131427361;
	public static final int resourceI = 2131427362;
	public static final int resourceJ = 2131427363;
	public static final int resourceK = 2131427364;
	public static final int resourceL = 2131427365;
	public static final int resourceM = 2131427366;
	public static final int resourceN = 2131427367;
	public static final int resourceO = 2131427368;
	public static final int resourceP = 2131427369;
	public static final int resourceQ = 2131427370;
	public static final int resourceR = 2131427371;
	public static final int resourceS = 2131427372;
	public static final int resourceT = 2131427373;
	public static final int resourceU = 2131427374;
	public static final int resourceV = 2131427375;
	public static final int resourceW = 2131427376;
	public static final int resourceX = 2131427377;
	public static final int resourceY = 2131427378;
	public static final int resourceZ = 2131427379;

	/**
	 * The suffixed lowercase names a0 to q0 pick up at 2131427380, and with seventeen entries the
	 * last is 2131427396.
	 */
	public static final int resourceLowerA0 = 2131427380;
	public static final int resourceLowerB0 = 2131427381;
	public static final int resourceLowerC0 = 2131427382;
	public static final int resourceLowerD0 = 2131427383;
	public static final int resourceLowerE0 = 2131427384;
	public static final int resourceLowerF0 = 2131427385;
	public static final int resourceLowerG0 = 2131427386;
	public static final int resourceLowerH0 = 2131427387;
	public static final int resourceLowerI0 = 2131427388;
	public static final int resourceLowerJ0 = 2131427389;
	public static final int resourceLowerK0 = 2131427390;
	public static final int resourceLowerL0 = 2131427391;
	public static final int resourceLowerM0 = 2131427392;
	public static final int resourceLowerN0 = 2131427393;
	public static final int resourceLowerO0 = 2131427394;
	public static final int resourceLowerP0 = 2131427395;
	public static final int resourceLowerQ0 = 2131427396;

	/**
	 * Entries r0 to x0 finish the run at 2131427403, seven values after resourceLowerQ0.
	 */
	public static final int resourceLowerR0 = 2131427397;
	public static final int resourceLowerS0 = 2131427398;
	public static final int resourceLowerT0 = 2131427399;
	public static final int resourceLowerU0 = 2131427400;
	public static final int resourceLowerV0 = 2131427401;
	public static final int resourceLowerW0 = 2131427402;
	public static final int resourceLowerX0 = 2131427403;

	/**
	 * Private and empty, so no instance can be built outside this class.
	 */
	private LayoutResourceIds() {
	}

	/**
	 * Unlike the literals above, these two take their values from R.layout entries, so they follow
	 * whatever ids the resource build assigns to those layouts.
	 */
	public static final int menuFragmentLayout = R.layout.menu_fragment;
	public static final int videoPlayerLayout = R.layout.video_player_fragment;
}
