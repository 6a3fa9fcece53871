/*
 * Draws an image warped so that points from one LandmarkWarper land on points from another. Both
 * warpers work from the current landmarks and face rect. The matrix comes from setPolyToPoly on up
 * to four point pairs. Drawing is skipped when landmarks, the face rect, the image or either point
 * set is missing.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.mobile.bizo.common.Log;

import java.io.IOException;

import org.opencv.core.Point;

public class WarpEffect extends PooledBitmapEffect {
    protected LandmarkWarper fromTracker;
    protected LandmarkWarper toTracker;

    public WarpEffect(Context context, String resource, LandmarkWarper fromTracker, LandmarkWarper toTracker) throws IOException {
        // No rect detector is passed, because placement comes from the warp matrix instead.
        super(context, resource, null);
        this.fromTracker = fromTracker;
        this.toTracker = toTracker;
    }

    @Override
    protected synchronized boolean renderEffect(Canvas canvas, Bitmap scannedBitmap, Point[] landmark, FaceRect rect) {
        if (landmark == null || rect == null || image == null) {
            return false;
        }
        final Point[] from = fromTracker.warpLandmarks(scannedBitmap, image, landmark, rect);
        final Point[] to = toTracker.warpLandmarks(scannedBitmap, image, landmark, rect);
        if (from == null || to == null) {
            return false;
        }
        // The toTracker's points are the source and the fromTracker's points the destination,
        // since createWarpMatrix's first argument becomes src.
        final Matrix matrix = createWarpMatrix(to, from);
        // A matrix that cannot be built still returns true, with nothing drawn.
        if (matrix != null) {
            canvas.drawBitmap(image, matrix, null);
        }
        return true;
    }

    /**
     * Returns null if either array is null or setPolyToPoly fails. For example, with two point
     * pairs Android solves for rotation, uniform scale and translation. Pairs past the fourth, or
     * past the shorter array's length, are ignored.
     */
    protected Matrix createWarpMatrix(Point[] from, Point[] to) {
        final float[] src = toFloatArray(from);
        final float[] dst = toFloatArray(to);
        if (src == null || dst == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        boolean result = matrix.setPolyToPoly(
                src, 0,
                dst, 0,
                Math.min(Math.min(from.length, to.length), 4)
        );
        if (!result) {
            Log.e("test", "Warp matrix could not be created");
            return null;
        }
        return matrix;
    }

    protected float[] toFloatArray(Point[] original) {
        if (original == null) {
            return null;
        }
        // Packs the points as interleaved x,y values. For example, points (1,2) and (3,4) become
        // [1,2,3,4].
        final float[] converted = new float[original.length * 2];
        for (int i = 0; i < original.length; i++) {
            converted[i * 2] = (float) original[i].x;
            converted[i * 2 + 1] = (float) original[i].y;
        }
        return converted;
    }
}
