package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.mobile.bizo.oldfacecamera.OldFaceEffects;

import java.io.IOException;
import java.io.InputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Effects drawn for real on a grey 400x400 frame with a face of 68 landmarks: those of the
 * old_man_new1 mask, moved by (100, 80).
 */
@RunWith(RobolectricTestRunner.class)
public class EffectDrawingTest {
    private static final int GREY = 0xFF808080;
    private final Context context = RuntimeEnvironment.getApplication();
    private final Point[] face = LandmarkLoader.loadLandmarks(context, "effects/old_man_new1/landmarks");
    private final Bitmap frame = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);

    @BeforeClass
    public static void loadOpenCv() {
        nu.pattern.OpenCV.loadLocally();
    }

    {
        for (Point p : face) {
            p.x += 100;
            p.y += 80;
        }
    }

    private boolean draw(BaseEffect effect) {
        frame.eraseColor(GREY);
        return effect.draw(new Canvas(frame), frame, face, new FaceRect(100, 80, 200, 230));
    }

    private int pixel(Point p) {
        return frame.getPixel((int) Math.round(p.x), (int) Math.round(p.y));
    }

    private static Point mid(Point a, Point b) {
        return new Point((a.x + b.x) / 2, (a.y + b.y) / 2);
    }

    /** Colours equal but for the antialiased seams between the mask's triangles. */
    private static void assertSameColour(int expected, int actual) {
        for (int shift = 0; shift < 32; shift += 8) {
            assertEquals(expected >>> shift & 0xFF, actual >>> shift & 0xFF, 32);
        }
    }

    private int assetPixel(String asset, int x, int y) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            return BitmapFactory.decodeStream(in).getPixel(x, y);
        }
    }

    @Test
    public void maskChangesTheFaceAndNothingFarFromIt() throws IOException {
        EffectChain effects = new OldFaceEffects();
        effects.load(context, 0);
        assertTrue(draw(effects.getCurrent()));

        assertSameColour(assetPixel("effects/old_man_new1/mask.png", (int) face[30].x - 100, (int) face[30].y - 80), pixel(face[30]));
        assertNotEquals(GREY, pixel(mid(face[8], face[57])));
        assertNotEquals(GREY, pixel(mid(face[1], face[36])));
        for (int[] far : new int[][]{{5, 5}, {394, 5}, {5, 394}, {394, 394}, {60, 200}, {340, 200}, {200, 370}}) {
            assertEquals(GREY, frame.getPixel(far[0], far[1]));
        }
        effects.release();
    }

    @Test
    public void entriesDrawTheMaskTheirThumbnailNames() throws IOException {
        // entries 11 and 12 show the nn102016i2 and i1 masks, entry 29 the new4 one with a moustache
        EffectChain effects = new OldFaceEffects();
        // beside the nose tip, off the seams between the mask's triangles
        Point nose = new Point(Math.round(face[30].x) + 3, Math.round(face[30].y) - 3);
        for (int entry : new int[]{11, 12, 29}) {
            String mask = context.getResources().getResourceEntryName(effects.getItems()[entry]).replace("_dod", "");
            effects.load(context, entry);
            assertTrue(draw(effects.getCurrent()));
            assertEquals(mask, assetPixel("effects/" + mask + "/mask.png", (int) nose.x - 100, (int) nose.y - 80), pixel(nose));
        }
        effects.release();
    }

    @Test
    public void glassesLandOnTheEyeCentresAndMoustacheOnTheMouthCorners() throws IOException {
        EffectChain effects = new OldFaceEffects();
        assertTrue(draw(effects.createGlassesEffect("glasses/3.png", new Point(187, 150), new Point(600, 150)).createEffect(context)));
        int glasses = assetPixel("glasses/3.png", 187, 150);
        Point leftEye = mid(face[36], face[39]), rightEye = mid(face[42], face[45]);
        assertEquals(glasses, pixel(leftEye));
        assertEquals(glasses, pixel(rightEye));
        assertEquals(GREY, pixel(new Point(leftEye.x, leftEye.y + 20)));
        assertEquals(GREY, pixel(new Point(rightEye.x, rightEye.y - 20)));

        assertTrue(draw(effects.createMoustacheEffect("moustaches/2.png", new Point(135, 70), new Point(341, 70)).createEffect(context)));
        int moustache = assetPixel("moustaches/2.png", 238, 70);
        Point left = new Point(face[48].x, (face[50].y + face[33].y) / 2);
        Point right = new Point(face[54].x, (face[52].y + face[33].y) / 2);
        assertEquals(moustache, pixel(mid(left, right)));
        assertEquals(moustache, pixel(mid(left, mid(left, right))));
        assertEquals(moustache, pixel(mid(right, mid(left, right))));
        assertEquals(GREY, pixel(new Point(left.x, left.y + 15)));
        assertEquals(GREY, pixel(new Point(right.x, right.y - 15)));
    }

    @Test
    public void combinedEffectDrawsEachPart() throws IOException {
        // entry 2: the old_man_new1 mask, glasses 4 and moustache 0
        EffectChain effects = new OldFaceEffects();
        effects.load(context, 2);
        assertTrue(draw(effects.getCurrent()));

        assertSameColour(assetPixel("effects/old_man_new1/mask.png", (int) face[30].x - 100, (int) face[30].y - 80), pixel(face[30]));
        assertEquals(assetPixel("glasses/4.png", 187, 150), pixel(mid(face[36], face[39])));
        // the moustache lies between the nose and the upper lip
        assertEquals(assetPixel("moustaches/0.png", 238, 70), pixel(new Point(face[51].x, (face[51].y + face[33].y) / 2)));
        effects.release();
    }

    @Test
    public void rainbowShowsWhileTheMouthIsOpen() {
        // The camera reports an opened mouth as the end of OPEN_MOUTH, a closed one as its start.
        EffectChain effects = new EffectChain();
        effects.load(context, 0);
        BaseEffect rainbow = effects.getCurrent();
        Point belowMouth = new Point(face[66].x, face[66].y + 8);

        assertFalse(draw(rainbow));
        rainbow.onGestureEnd(AbstractEffect.FaceGesture.RAISE_EYEBROWS);
        assertFalse(draw(rainbow));
        rainbow.onGestureEnd(AbstractEffect.FaceGesture.OPEN_MOUTH);
        assertTrue(draw(rainbow));
        assertNotEquals(GREY, pixel(belowMouth));
        rainbow.onGestureStart(AbstractEffect.FaceGesture.OPEN_MOUTH);
        assertFalse(draw(rainbow));
        assertEquals(GREY, pixel(belowMouth));
        effects.release();
    }
}
