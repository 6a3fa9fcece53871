/*
 * OpenCV integer rectangle used for detected faces, with helpers that clip it to an image, test
 * containment and measure overlap. clipRect writes into a separate output rect, or into the same
 * rect through clipToImage. It returns whether anything of the rect remains inside the image.
 */
package com.mobile.bizo.liveeffects;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;

public class FaceRect extends Rect {

    public FaceRect() {

    }

    public FaceRect(double[] vals) {
        super(vals);
    }

    public FaceRect(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    /**
     * Returns a new FaceRect, so clones keep the subclass type instead of the base Rect.
     */
    @Override
    public FaceRect clone() {
        return new FaceRect(x, y, width, height);
    }

    public FaceRect(Point p1, Point p2) {
        super(p1, p2);
    }

    public FaceRect(Point p, Size s) {
        super(p, s);
    }

    /**
     * Clips this rect in place. On a false return the fields may hold a zero or negative width or
     * height.
     */
    public boolean clipToImage(Mat image) {
        return clipRect(this, this, image);
    }

    /**
     * Clips the rect to the size of the image. Gracefully handles negative
     * values.
     */
    public static boolean clipRect(final Rect in, final Rect out, final Mat image) {
        // The input origin is saved before out is written, so passing the same object as in and
        // out still uses the original values. Example: in x=-10 width 50 on a 30-wide image gives
        // out.x=0 and width=min(30,40)-0=30.
        int x = in.x;
        int y = in.y;
        out.x = Math.max(0, x);
        out.y = Math.max(0, in.y);
        out.width = Math.min(image.width(), x + in.width)
                - out.x;
        out.height = Math.min(image.height(), y + in.height)
                - out.y;
        // False when the clipped rect is empty or starts past the image edge, for example a rect
        // lying entirely right of the image.
        return out.x < image.width() && out.width > 0
                && out.y < image.height() && out.height > 0;
    }

    public void setBoundsFrom(Rect from) {
        setBounds(from.x, from.y, from.width, from.height);
    }

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * True only if this rect lies fully within the given bounds, with touching edges counting as
     * inside.
     */
    public boolean isInside(float left, float top, float width, float height) {
        return x >= left && y >= top && x + this.width <= left + width
                && y + this.height <= top + height;
    }

    public boolean isInside(Rect rect) {
        return isInside(rect.x, rect.y, rect.width, rect.height);
    }

    /**
     * Returns 0 when the rects do not overlap on either axis, including when they only touch.
     * Example: (0,0,10,10) and (5,5,10,10) give left 5, right 10, top 5 and bottom 10, so the area
     * is 25.
     */
    public static long intersectionArea(Rect primary, Rect secondary) {
        int left = Math.max(primary.x, secondary.x);
        int right = Math.min(primary.x + primary.width, secondary.x + secondary.width);
        if (right > left) {
            int top = Math.max(primary.y, secondary.y);
            int bottom = Math.min(primary.y + primary.height, secondary.y + secondary.height);
            if (bottom > top) {
                return (bottom - top) * (right - left);
            }
        }
        return 0;
    }
}
