/*
 * Appends twelve estimated points, indices 68 to 79, to a 68-point face landmark array. Parietal,
 * forehead and top-of-head points are placed above the brows at offsets scaled by a distance taken
 * from points 36, 39, 42 and 45. Null input returns null, and any other length throws.
 */
package com.mobile.bizo.liveeffects;

import java.util.Arrays;

import org.opencv.core.Point;

final class Landmark68Extender extends LandmarkExtender {
    @Override
    public Point[] extendLandmarks(Point[] landmarks) {
        if (landmarks == null) {
            return null;
        }

        if (landmarks.length != 68) {
            throw new IllegalArgumentException("Only 68 landmarks array is accepted");
        }

        // copyOf leaves slots 68 to 79 null, and every one of them is filled below.
        Point[] extendedLandmarks = Arrays.copyOf(landmarks, landmarks.length + 12);

        // model scale
        double modelScale = ((landmarks[42].x + landmarks[45].x) / 2 - (landmarks[36].x + landmarks[39].x) / 2);

        double midEcx  = (landmarks[42].x + landmarks[45].x) / 2;
        double midDmcx = (landmarks[39].x + landmarks[36].x) / 2;

        // midCalcx lies midway between the two pair means. Example: pairs 36/39 averaging x=100
        // and 42/45 averaging x=160 give modelScale 60 and midCalcx 130, so point 76 lands at
        // (130, midBrowy − 75).
        double midCalcx  = (midEcx + midDmcx) / 2;
        // The smaller y of points 19 and 24 is the higher brow in image coordinates, where y grows
        // downward.
        double midBrowy  = Math.min(landmarks[19].y, landmarks[24].y) ;

        // left_parietal
        extendedLandmarks[68] = new Point(midCalcx - 1.0 * modelScale, landmarks[19].y);

        // Forehead
        extendedLandmarks[69] = new Point(midCalcx - 0.25 * modelScale, midBrowy - 0.7 * modelScale);
        extendedLandmarks[70] = new Point(midCalcx, midBrowy - 0.75 * modelScale);
        extendedLandmarks[71] = new Point(midCalcx + 0.25 * modelScale, midBrowy - 0.7 * modelScale);

        // right parietal
        extendedLandmarks[72] = new Point(midCalcx + 1.0 * modelScale, landmarks[24].y);

        //  Top of head
        extendedLandmarks[73] = new Point(midCalcx - 0.825 * modelScale, midBrowy - 1.025 * modelScale);
        extendedLandmarks[74] = new Point(midCalcx - 0.5 * modelScale, midBrowy - 1.125 * modelScale);
        extendedLandmarks[75] = new Point(midCalcx - 0.25 * modelScale, midBrowy - 1.2 * modelScale);
        extendedLandmarks[76] = new Point(midCalcx, midBrowy - 1.25 * modelScale);
        extendedLandmarks[77] = new Point(midCalcx + 0.25 * modelScale, midBrowy - 1.2 * modelScale);
        extendedLandmarks[78] = new Point(midCalcx + 0.5 * modelScale, midBrowy - 1.125 * modelScale);
        extendedLandmarks[79] = new Point(midCalcx + 0.825 * modelScale, midBrowy - 1.025 * modelScale);

        return extendedLandmarks;
    }
}
