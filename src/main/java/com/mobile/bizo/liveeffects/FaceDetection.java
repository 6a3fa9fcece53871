/*
 * Pairs a detected face rectangle with its raw landmark coordinate array.
 */
package com.mobile.bizo.liveeffects;

class FaceDetection {
    final FaceRect rect;
    final Double[] rawPoints;

    public FaceDetection(FaceRect rect, Double[] rawPoints){
        this.rect = rect;
        this.rawPoints = rawPoints;
    }
}
