package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.opencv.core.Point;

/**
 * One Rect is reused, so each call overwrites the rect returned before.
 */
class HelmetRegionProvider implements RectDetector {
    final VikingEffectFactory owner;
    protected Rect region;

    HelmetRegionProvider(VikingEffectFactory owner) {
        this.owner = owner;
        region = new Rect();
    }

    @Override
    public Rect detectRect(Bitmap frame, Bitmap effectBitmap, Point[] landmark, FaceRect rect) {
        // landmark needs at least 46 points, because index 45 is read. Null gives no region.
        if (landmark == null) {
            return null;
        }
        // Region above the eyes, sized relative to the distance between the eye centers
        final int eyeWidth = (int) ((landmark[45].x + landmark[42].x) / 2 - (landmark[39].x + landmark[36].x) / 2);
        region.left = (int) (landmark[36].x - eyeWidth * 1.2);
        region.right = (int) (landmark[45].x + eyeWidth * 1.2);
        region.bottom = (int) ((landmark[42].y + landmark[39].y) / 2 - eyeWidth * 0.9);
        // The height follows effectBitmap's aspect ratio and grows upward from bottom. For
        // example, 400 wide with a 200x100 bitmap gives top = bottom - 200.
        double ratio = (float) effectBitmap.getHeight() / (float) effectBitmap.getWidth();
        region.top = region.bottom - (int) (region.width() * ratio);
        return region;
    }
}
