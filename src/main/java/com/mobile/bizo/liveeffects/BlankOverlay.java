/*
 * An effect that draws nothing: draw ignores every argument and returns false, and the constructor
 * only stores the given factory.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.opencv.core.Point;

class BlankOverlay extends BaseEffect {
    final EmptyEffectFactory owner;

    BlankOverlay(EmptyEffectFactory owner) {
        this.owner = owner;
    }

    @Override
    public boolean draw(Canvas canvas, Bitmap bitmap, Point[] landmarks, FaceRect rect) {
        return false;
    }
}
