/*
 * Triangulates a point set with OpenCV's Delaunay subdivision and pairs each triangle with the
 * triangle formed by the same-indexed points of another mapper. setPoints must run on both mappers
 * before mapTriangles, and the two point arrays must share one indexing.
 */
package com.mobile.bizo.liveeffects;

import java.util.HashMap;
import java.util.Map;

import org.opencv.core.MatOfFloat6;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.imgproc.Subdiv2D;

public class TriangleMapper {

    private Subdiv2D subdiv;

    /**
     * Maps each point, rounded to whole pixels, to its index; points that round to the same pixel
     * keep the last index.
     */
    private Map<android.graphics.Point, Integer> indexByPoint = new HashMap<android.graphics.Point, Integer>();

    private Rect bounds;

    private Point[] points;

    public TriangleMapper(Rect bounds) {
        this.bounds = bounds;
    }

    public void setPoints(Point[] points) {
        this.points = points;
        // Builds a fresh subdivision each time, since the old one would keep the earlier points.
        subdiv = new Subdiv2D(bounds);
        indexByPoint.clear();

        for (int i = 0; i < points.length; ++i) {
            subdiv.insert(points[i]);
            indexByPoint.put(new android.graphics.Point(Math.round((float)points[i].x), Math.round((float)points[i].y)), i);
        }
    }

    public Map<Triangle, Triangle> mapTriangles(TriangleMapper other) {
        Map<Triangle, Triangle> trianglesMap = new HashMap<Triangle, Triangle>();

        MatOfFloat6 triangles = new MatOfFloat6();
        subdiv.getTriangleList(triangles);

        float[] trianglesArray = triangles.toArray();
        for (int i = 0; i < trianglesArray.length; i += 6) {
            Point p1 = new Point(trianglesArray[i], trianglesArray[i + 1]);

            Point p2 = new Point(trianglesArray[i + 2], trianglesArray[i + 3]);
            Point p3 = new Point(trianglesArray[i + 4], trianglesArray[i + 5]);
            // Triangles that touch the subdivision's outer helper vertices lie outside bounds and
            // are skipped.
            if (bounds.contains(p1) && bounds.contains(p2) && bounds.contains(p3)) {
                p1 = other.points[indexByPoint.get(new android.graphics.Point((int)Math.round(p1.x), (int)Math.round(p1.y)))];
                p2 = other.points[indexByPoint.get(new android.graphics.Point((int)Math.round(p2.x), (int)Math.round(p2.y)))];
                p3 = other.points[indexByPoint.get(new android.graphics.Point((int)Math.round(p3.x), (int)Math.round(p3.y)))];
                // Keys use this mapper's coordinates; values use the other mapper's points.
                trianglesMap.put(new Triangle(new Point(trianglesArray[i], trianglesArray[i + 1]), new Point(trianglesArray[i + 2], trianglesArray[i + 3]), new Point(trianglesArray[i + 4], trianglesArray[i + 5])), new Triangle(p1, p2, p3));
            }
        }

        return trianglesMap;
    }
}
