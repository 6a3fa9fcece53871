package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import org.opencv.core.Point;

/**
 * Interface for modifying landmark positions.
 */
public interface LandmarkWarper {
    /**
     * Modifies landmark positions in landmarks array.
     */
    Point[] warpLandmarks(Bitmap frame, Bitmap effectBitmap, Point[] landmarks, FaceRect rect);
}
