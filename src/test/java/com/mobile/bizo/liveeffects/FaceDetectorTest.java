package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The background init (OpenCV, libface_detector, the shape predictor from the raw resource) and the
 * natives on real photos: a face (skimage's public-domain astronaut, cropped) and a cat (no face).
 */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectorTest {
    private MainActivity activity;

    @Before
    public void createActivity() {
        activity = Robolectric.buildActivity(MainActivity.class).get();
    }

    @Test
    public void initLoadsOpenCvTheLibraryAndTheModelInTheBackground() {
        activity.initOpenCv();

        assertTrue(activity.isShapePredictorLoaded(true));
        assertEquals(RawResourceUtils.getRawResourceSize(activity, ResourceIdsExtra.shapePredictorId),
                activity.shapePredictorFile.length());
    }

    @Test
    public void damagedModelLeavesInitFailed() throws Exception {
        File cached = RawResourceUtils.getCacheFileForResource(activity, ResourceIdsExtra.shapePredictorId);
        try (RandomAccessFile file = new RandomAccessFile(cached, "rw")) {
            file.setLength(RawResourceUtils.getRawResourceSize(activity, ResourceIdsExtra.shapePredictorId));
        }

        activity.initOpenCv();

        assertFalse(activity.isShapePredictorLoaded(true));
    }

    @Test
    public void findsTheFaceAndItsLandmarksOnAPhoto() throws Exception {
        activity.initOpenCv();
        assertTrue(activity.isShapePredictorLoaded(true));
        Mat rgb = readImage("face.jpg");
        Mat gray = new Mat();
        Imgproc.cvtColor(rgb, gray, Imgproc.COLOR_RGB2GRAY);

        Double[] boxes = MainActivity.detectFacesBoxes(gray.getNativeObjAddr());
        assertEquals(4, boxes.length);
        int x = boxes[0].intValue(), y = boxes[1].intValue(), w = boxes[2].intValue(), h = boxes[3].intValue();
        // the face lies in the middle of the 160x160 crop
        assertTrue(x < 80 && y < 80 && x + w > 80 && y + h > 80 && w > 60);

        Double[] points = MainActivity.detectFaceInBox(gray.getNativeObjAddr(), x, y, w, h);
        assertEquals(68 * 2, points.length);
        for (int i = 0; i < points.length; i += 2) {
            // the jaw line may reach a little past the detector's box
            assertTrue(points[i] > x - w / 4 && points[i] < x + w + w / 4);
            assertTrue(points[i + 1] > y - h / 4 && points[i + 1] < y + h + h / 4);
        }
        // 36-41 and 42-47 are the eyes (the face's right one on the image's left), 48-67 the mouth
        assertTrue(maxY(points, 36, 48) < minY(points, 48, 68));
        assertTrue(meanX(points, 36, 42) < meanX(points, 42, 48));

        assertArrayEquals(points, MainActivity.detectFace(rgb.getNativeObjAddr(), gray.getNativeObjAddr()));
    }

    @Test
    public void findsNoFaceOnAPhotoWithoutOne() throws Exception {
        activity.initOpenCv();
        assertTrue(activity.isShapePredictorLoaded(true));
        Mat rgb = readImage("no_face.jpg");
        Mat gray = new Mat();
        Imgproc.cvtColor(rgb, gray, Imgproc.COLOR_RGB2GRAY);

        assertEquals(0, MainActivity.detectFacesBoxes(gray.getNativeObjAddr()).length);
        assertEquals(0, MainActivity.detectFace(rgb.getNativeObjAddr(), gray.getNativeObjAddr()).length);
    }

    private Mat readImage(String name) throws Exception {
        try (InputStream in = getClass().getResourceAsStream(name)) {
            Mat bgr = Imgcodecs.imdecode(new MatOfByte(in.readAllBytes()), Imgcodecs.IMREAD_COLOR);
            Mat rgb = new Mat();
            Imgproc.cvtColor(bgr, rgb, Imgproc.COLOR_BGR2RGB);
            return rgb;
        }
    }

    private static double maxY(Double[] points, int from, int to) {
        double max = Double.NEGATIVE_INFINITY;
        for (int i = from; i < to; i++) {
            max = Math.max(max, points[i * 2 + 1]);
        }
        return max;
    }

    private static double minY(Double[] points, int from, int to) {
        double min = Double.POSITIVE_INFINITY;
        for (int i = from; i < to; i++) {
            min = Math.min(min, points[i * 2 + 1]);
        }
        return min;
    }

    private static double meanX(Double[] points, int from, int to) {
        double sum = 0;
        for (int i = from; i < to; i++) {
            sum += points[i * 2];
        }
        return sum / (to - from);
    }
}
