package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.IOException;

import org.opencv.core.Point;

class MoustacheEffectFactory implements EffectFactory {
    final EffectChain effectHost;
    final Point pointA;
    final Point pointB;
    final String effectName;

    MoustacheEffectFactory(EffectChain effectHost, Point left, Point right, String imageFile) {
        this.effectHost = effectHost;
        pointA = left;
        pointB = right;
        effectName = imageFile;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        try {
            // As WarpEffectFactory, but the two fixed points go onto the mouth corners.
            final LandmarkWarper preWarper = new FixedCornerDetector(new Point[]{pointA, pointB});
            final LandmarkWarper postWarper = new MouthCornerPoints();
            return new WarpEffect(context, effectName, postWarper, preWarper);
        } catch (IOException e) {
            throw new RuntimeException("Cannot create " + effectName + " effect", e);
        }
    }
}
