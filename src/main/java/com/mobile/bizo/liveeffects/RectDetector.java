/*
 * Declares one method that returns an android.graphics.Rect, given a frame, an effect bitmap,
 * landmark points and a FaceRect.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.opencv.core.Point;

public interface RectDetector
{
    Rect detectRect(Bitmap frame, Bitmap effectBitmap, Point[] landmarks, FaceRect faceRect);
}
