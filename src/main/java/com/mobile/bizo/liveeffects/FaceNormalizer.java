/*
 * Centers landmark points on their mean and divides both axes by the x-channel standard deviation.
 * The mean and deviation are kept so callers can relate two shapes, and each normalize call
 * overwrites all three fields.
 */
package com.mobile.bizo.liveeffects;

import org.opencv.core.Core;
import org.opencv.core.MatOfDouble;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Scalar;

public class FaceNormalizer {

    MatOfPoint2f points = new MatOfPoint2f();
    Scalar mean;
    double stdDev;
    private MatOfDouble stdDevMat = new MatOfDouble();

    public void normalize(Point[] landmarks) {
        points.fromArray(landmarks);
        mean = Core.mean(points);
        Core.subtract(points, mean, points);
        Core.meanStdDev(points, new MatOfDouble(), stdDevMat);
        stdDev = stdDevMat.toArray()[0];
        Core.divide(points, new Scalar(stdDev, stdDev), points);
    }
}
