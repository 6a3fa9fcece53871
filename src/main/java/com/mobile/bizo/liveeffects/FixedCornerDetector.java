/*
 * Implements LandmarkWarper by ignoring every input and returning the corner array given to the
 * constructor.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import org.opencv.core.Point;

/** A corner detector always returning the same corners. */
public class FixedCornerDetector implements LandmarkWarper
{
    private Point[] corners;

    public FixedCornerDetector(Point[] corners)
    {
        this.corners = corners;
    }

    @Override
    public Point[] warpLandmarks(Bitmap frame, Bitmap effectBitmap, Point[] landmarks, FaceRect faceRect)
    {
        // The same array instance is returned on every call, so a caller that edits it changes
        // what later calls return.
        return corners;
    }
}
