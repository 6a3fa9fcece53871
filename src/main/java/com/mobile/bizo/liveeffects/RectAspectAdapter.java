/*
 * Wraps another RectDetector and turns its rect into one that starts at the delegate's bottom
 * edge. The new rect keeps the same width and takes its height from the destination bitmap's
 * aspect ratio.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.opencv.core.Point;

class RectAspectAdapter implements RectDetector {
    final RainbowEffectFactory owner;
    final RectDetector delegate;

    RectAspectAdapter(RainbowEffectFactory owner, RectDetector delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public Rect detectRect(Bitmap scannedBitmap, Bitmap destination, Point[] points, FaceRect faceRect) {
        // The delegate's returned Rect object itself is modified and returned, not a copy.
        Rect rect = delegate.detectRect(scannedBitmap, destination, points, faceRect);
        if (rect != null && destination != null) {
            // Moves the rect just below the delegate's rect, keeping the destination's aspect ratio
            rect.top = rect.bottom;
            // Example: rect 100 wide with a 200x300 destination gives a ratio of 1.5 and a height
            // of 150. The float cast avoids integer division.
            double ratio = (float) destination.getHeight() / destination.getWidth();
            int height = (int) (rect.width() * ratio);
            rect.bottom = rect.top + height;
        }
        return rect;
    }
}
