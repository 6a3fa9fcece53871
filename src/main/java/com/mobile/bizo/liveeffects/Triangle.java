/*
 * Three OpenCV points forming a triangle. It converts to a closed Android Path for clipping, or to
 * a flat array ordered xA, yA, xB, yB, xC, yC.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Path;

import org.opencv.core.Point;

public class Triangle {
    public final Point vertexA;
    public final Point vertexB;
    public final Point vertexC;

    public Triangle(Point vertexA, Point vertexB, Point vertexC) {
        this.vertexA = vertexA;
        this.vertexB = vertexB;
        this.vertexC = vertexC;

    }

    /**
     * Coordinates are narrowed to float. For a single simple triangle, the even-odd fill rule
     * covers the same area as the winding rule.
     */
    public Path toPath() {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo((float) vertexA.x, (float) vertexA.y);
        path.lineTo((float) vertexB.x, (float) vertexB.y);
        path.lineTo((float) vertexC.x, (float) vertexC.y);
        path.lineTo((float) vertexA.x, (float) vertexA.y);
        path.close();
        return path;
    }

    public float[] toFloatArray() {
        return new float[] {
                (float) vertexA.x, (float) vertexA.y,
                (float) vertexB.x, (float) vertexB.y,
                (float) vertexC.x, (float) vertexC.y,
        };
    }
}
