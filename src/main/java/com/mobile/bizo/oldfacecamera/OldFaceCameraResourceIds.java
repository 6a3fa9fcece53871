/*
 * Holds nine integer identifier constants, resourceA through resourceI, as a final class with no
 * methods, so callers only read these values.
 */
package com.mobile.bizo.oldfacecamera;

/**
Resource identifier constants.
 */
public final class OldFaceCameraResourceIds {

    /**
     * Each following constant is one more than the one before, so resourceI equals resourceA plus
     * eight.
     */
    public static final int resourceA = 2130968576;
    public static final int resourceB = 2130968577;
    public static final int resourceC = 2130968578;
    public static final int resourceD = 2130968579;
    public static final int resourceE = 2130968580;
    public static final int resourceF = 2130968581;
    public static final int resourceG = 2130968582;
    public static final int resourceH = 2130968583;
    public static final int resourceI = 2130968584;
}
