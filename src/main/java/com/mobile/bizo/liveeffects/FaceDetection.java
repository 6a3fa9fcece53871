package com.mobile.bizo.liveeffects;

/**
 * Pairs a face rectangle with its raw landmark values.
 */
class FaceDetection {
    final FaceRect frame;
    final Double[] rawPoints;

    public FaceDetection(FaceRect frame, Double[] rawPoints){
        this.frame = frame;
        this.rawPoints = rawPoints;
    }
}
