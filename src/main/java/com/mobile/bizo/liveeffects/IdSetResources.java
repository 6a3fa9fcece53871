/*
 * Holds sixteen int constants, idSetA through idSetP, whose values rise by one in declaration
 * order.
 */
package com.mobile.bizo.liveeffects;

/** 
 * Resource ids
 */

public final class IdSetResources {
	
	/**
	 * The private constructor keeps the class from being instantiated, so it serves only as a
	 * holder for constants.
	 */
	private IdSetResources() {}
	
	/**
	 * These are compile-time constants, so javac copies their values into every class that reads
	 * them. Changing one means recompiling those classes.
	 */
	public static final int idSetA = 0x7f090000;
    public static final int idSetB = 0x7f090001;
    public static final int idSetC = 0x7f090002;
    public static final int idSetD = 0x7f090003;
    public static final int idSetE = 0x7f090004;
    public static final int idSetF = 0x7f090005;
    public static final int idSetG = 0x7f090006;
    public static final int idSetH = 0x7f090007;
    public static final int idSetI = 0x7f090008;
    public static final int idSetJ = 0x7f090009;
    public static final int idSetK = 0x7f09000a;
    public static final int idSetL = 0x7f09000b;
    public static final int idSetM = 0x7f09000c;
    public static final int idSetN = 0x7f09000d;
    public static final int idSetO = 0x7f09000e;
    public static final int idSetP = 0x7f09000f;
}
