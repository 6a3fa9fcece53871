package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.mobile.bizo.oldfacecamera.OldFaceEffects;

import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EffectChainTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void loadOpenCv() {
        nu.pattern.OpenCV.loadLocally();
    }

    @Test
    public void loadingAnotherEffectReleasesThePreviousOne() {
        EffectChain effects = new OldFaceEffects();
        effects.load(context, 0);
        MaskWarpEffect first = (MaskWarpEffect) effects.getCurrent();
        assertNotNull(first.image);

        effects.load(context, 1);
        assertNull(first.image);
        effects.release();
        assertNull(effects.getCurrent());
    }

    @Test
    public void frameReaderLoopsWhileActiveAndStopsAtTheEndOtherwise() throws IOException {
        FrameSequenceReader reader = new FrameSequenceReader(context, "effects/rainbow", "%02d.png", "readerTest");
        assertEquals(2, reader.getFrameCount());
        assertEquals(new android.graphics.Point(64, 32), reader.getFrameSize());
        Bitmap buffer = Bitmap.createBitmap(64, 32, Bitmap.Config.ARGB_8888);
        int[] colours = new int[3];
        reader.setActive(true);
        for (int i = 0; i < colours.length; i++) {
            assertTrue(reader.process(buffer));
            colours[i] = buffer.getPixel(32, 6);
        }
        assertTrue(colours[0] != colours[1]);
        assertEquals(colours[0], colours[2]);

        reader.setActive(false);
        assertTrue(reader.process(buffer));
        assertFalse(reader.process(buffer));
        reader.release();
    }
}
