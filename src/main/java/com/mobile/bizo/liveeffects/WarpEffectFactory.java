/*
 * Builds a WarpEffect for one image asset. The image's two given points map onto the eye centres
 * found by EyeCenterPoints, so the image follows the eyes. The IOException from loading the image
 * is rethrown unchecked.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.IOException;

import org.opencv.core.Point;

class WarpEffectFactory implements EffectFactory {
    final EffectChain effectHost;
    final Point pointA;
    final Point pointB;
    final String effectName;

    WarpEffectFactory(EffectChain effectHost, Point left, Point right, String imageFile) {
        this.effectHost = effectHost;
        pointA = left;
        pointB = right;
        effectName = imageFile;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        try {
            // FixedCornerDetector receives pointA and pointB, given as the left and right points
            // in image coordinates.
            final LandmarkWarper preWarper = new FixedCornerDetector(new Point[]{pointA, pointB});
            final LandmarkWarper postWarper = new EyeCenterPoints();
            // EyeCenterPoints is passed as fromTracker and the fixed points as toTracker.
            // WarpEffect therefore maps the fixed points onto the eye centres.
            return new WarpEffect(context, effectName, postWarper, preWarper);
        } catch (IOException e) {
            throw new RuntimeException("Cannot create " + effectName + " effect", e);
        }
    }
}
