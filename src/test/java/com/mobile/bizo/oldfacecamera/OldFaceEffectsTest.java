package com.mobile.bizo.oldfacecamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.mobile.bizo.liveeffects.BaseEffect;
import com.mobile.bizo.liveeffects.CompositeEffect;
import com.mobile.bizo.liveeffects.FullVersionStore;
import com.mobile.bizo.liveeffects.MaskWarpEffect;
import com.mobile.bizo.liveeffects.WarpEffect;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldFaceEffectsTest {

    @BeforeClass
    public static void loadOpenCv() {
        nu.pattern.OpenCV.loadLocally();
    }

    @Test
    public void everyEntryLoadsItsEffectAndShowsItsThumbnail() {
        Context context = RuntimeEnvironment.getApplication();
        OldFaceEffects effects = new OldFaceEffects();
        Integer[] thumbnails = effects.getItems();
        assertEquals(31, thumbnails.length);
        int masks = 0, combined = 0;
        for (int i = 0; i < thumbnails.length; i++) {
            assertNotNull(BitmapFactory.decodeResource(context.getResources(), thumbnails[i]));
            effects.load(context, i);
            BaseEffect effect = effects.getCurrent();
            if (effect instanceof MaskWarpEffect) {
                masks++;
            } else if (effect instanceof CompositeEffect) {
                BaseEffect[] parts = ((CompositeEffect) effect).getEffects();
                assertTrue(parts[0] instanceof MaskWarpEffect);
                for (int p = 1; p < parts.length; p++) {
                    assertTrue(parts[p] instanceof WarpEffect);
                }
                combined++;
            }
        }
        assertEquals(11, masks);
        assertEquals(19, combined);
        assertEquals("BlankOverlay", effects.getCurrent().getClass().getSimpleName());
        effects.release();
    }

    @Test
    public void premiumEntryIsLockedUntilTheFullVersion() {
        Context context = RuntimeEnvironment.getApplication();
        OldFaceEffects effects = new OldFaceEffects();
        effects.load(context, 2);
        assertFalse(effects.getCurrent().isAvailable(context));
        // the camera then draws the watermark
        assertNotNull(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
        effects.load(context, 0);
        assertTrue(effects.getCurrent().isAvailable(context));

        FullVersionStore.setFullVersion(context, true);
        effects.load(context, 2);
        assertTrue(effects.getCurrent().isAvailable(context));
        effects.release();
    }
}
