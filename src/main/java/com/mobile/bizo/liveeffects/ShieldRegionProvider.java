package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.opencv.core.Point;

/**
 * A fixed lower-left region that slides up, holds and slides back down over one cycle, then
 * restarts.
 */
class ShieldRegionProvider implements RectDetector {
    protected static final int MAX_FRAMES = 60;
    protected static final int RISE_FRAMES = 15;
    /**
     * With the defaults, frames 0 to 15 rise, 16 to 44 hold and 45 to 60 fall.
     */
    protected static final int FALL_START_FRAME = MAX_FRAMES - RISE_FRAMES;
    final VikingEffectFactory owner;
    protected Rect region;
    protected int frameCounter;

    ShieldRegionProvider(VikingEffectFactory owner) {
        this.owner = owner;
        region = new Rect();
        frameCounter = 0;
    }

    /**
     * Detects the intended region for the foreground set of frames based on current frame.
     */
    @Override
    public Rect detectRect(Bitmap originalBitmap, Bitmap effectBitmap, Point[] landmark, FaceRect rect) {
        // After frame 60 one call returns null and restarts the cycle. Missing bitmaps also reset
        // it.
        if (originalBitmap == null || effectBitmap == null || frameCounter > MAX_FRAMES) {
            frameCounter = 0;
            return null;
        }
        // Spans 10% to 40% of the width and rests with its top at 65% of the height.
        region.left = (int) (originalBitmap.getWidth() * 0.1);
        region.right = (int) (originalBitmap.getWidth() * 0.4);
        region.top = (int) (originalBitmap.getHeight() * 0.65);

        // Slides in from the bottom edge during the first frames and back out during the last ones
        if (frameCounter <= RISE_FRAMES) {
            // For example, at height 1000 the resting top is 650. Frame 0 gives 1000, frame 15
            // gives 650, and frame 60 gives 1000 again.
            region.top = (int) ((1.0 - (double) frameCounter / RISE_FRAMES) * (originalBitmap.getHeight() - region.top)
                    + region.top);
        } else if (frameCounter >= FALL_START_FRAME) {
            region.top = (int) ((double) (frameCounter - FALL_START_FRAME) / RISE_FRAMES *
                    (originalBitmap.getHeight() - region.top) + region.top);
        }

        // The height uses effectBitmap's aspect ratio, so bottom may extend past the image edge.
        double ratio = (float) effectBitmap.getHeight() / (float) effectBitmap.getWidth();
        region.bottom = region.top + (int) (region.width() * ratio);
        frameCounter++;
        return region;
    }
}
