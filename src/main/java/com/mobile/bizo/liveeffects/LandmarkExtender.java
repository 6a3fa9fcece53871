/*
 * Turns a landmark array into a longer one; create always returns the 68-point extender.
 */
package com.mobile.bizo.liveeffects;

import org.opencv.core.Point;

public abstract class LandmarkExtender {
    public abstract Point[] extendLandmarks(Point[] landmarks);

    public static LandmarkExtender create() {
        return new Landmark68Extender();
    }
}
