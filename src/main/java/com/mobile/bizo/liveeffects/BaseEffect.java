/*
 * Base for face effects drawn onto a camera frame from landmark points and a face rectangle. An
 * effect may carry a sound and may be restricted to the full version. Gesture start and end hooks
 * are empty by default. Subclasses implement draw and can use drawBitmapInRect to stretch an image
 * into a rectangle, optionally mirrored.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import org.opencv.core.Point;

public abstract class BaseEffect {
    protected MediaPlayerItem sound;
    protected boolean checkRequired;

    public void setSound(MediaPlayerItem sound) {
        this.sound = sound;
    }

    public void setCheckRequired(boolean checkRequired) {
        this.checkRequired = checkRequired;
    }

    /**
     * An effect is available when no check is required. When a check is required, it is available
     * only in the full version.
     */
    public boolean isAvailable(Context context) {
        return !checkRequired || FullVersionStore.isFullVersion(context);
    }

    public void onGestureStart(AbstractEffect.FaceGesture gesture) {
    }

    public abstract boolean draw(Canvas canvas, Bitmap frame, Point[] landmarks, FaceRect rect);

    public void onGestureEnd(AbstractEffect.FaceGesture gesture) {
    }

    /**
     * Synchronized and nulling the field, so a second call or a concurrent call does not recycle
     * the same sound twice.
     */
    public synchronized void release() {
        if (sound != null) {
            sound.recycle();
            sound = null;
        }
    }

    /**
     * FILL stretches the image to the rect on both axes independently, so the image's aspect ratio
     * is not kept.
     */
    protected void drawBitmapInRect(Canvas canvas, Bitmap image, Rect rect, boolean flip) {
        RectF src = new RectF(0, 0, image.getWidth(), image.getHeight());
        RectF dst = new RectF(rect);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
        if (flip) {
            // The mirror is applied in image coordinates about the image centre before the rect
            // mapping, so the flipped image still lands in the same rect. The centre uses integer
            // division, so a 101-pixel-wide image mirrors about x=50.
            matrix.preScale(-1.f, 1.f, image.getWidth() / 2, image.getHeight() / 2);
        }
        canvas.drawBitmap(image, matrix, null);
    }
}
