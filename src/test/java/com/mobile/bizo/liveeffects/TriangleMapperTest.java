package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opencv.core.Point;
import org.opencv.core.Rect;

public class TriangleMapperTest {

    @BeforeClass
    public static void loadOpenCv() {
        nu.pattern.OpenCV.loadLocally();
    }

    @Test
    public void eachTriangleMapsToTheSameLandmarksOfTheOtherFace() {
        Point[] face = {new Point(10, 10), new Point(90, 10), new Point(90, 90), new Point(10, 90), new Point(50, 50)};
        Point[] moved = new Point[face.length];
        for (int i = 0; i < face.length; i++) {
            moved[i] = new Point(face[i].x * 2 + 10, face[i].y + 5);
        }
        TriangleMapper source = new TriangleMapper(new Rect(0, 0, 100, 100));
        source.setPoints(face);
        TriangleMapper target = new TriangleMapper(new Rect(0, 0, 300, 300));
        target.setPoints(moved);

        Map map = source.mapTriangles(target);

        assertEquals(4, map.size());
        for (Object entry : map.entrySet()) {
            Triangle from = (Triangle) ((Map.Entry) entry).getKey();
            Triangle to = (Triangle) ((Map.Entry) entry).getValue();
            float[] a = from.toFloatArray(), b = to.toFloatArray();
            for (int i = 0; i < 6; i += 2) {
                assertEquals(a[i] * 2 + 10, b[i], 1e-3);
                assertEquals(a[i + 1] + 5, b[i + 1], 1e-3);
            }
        }
    }
}
