/*
 * Builds a MaskWarpEffect from a mask asset name and a landmarks file, using a fresh
 * LandmarkExtender. Load failures surface as unchecked errors.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.IOException;

class GenericEffectFactory implements EffectFactory {
    final EffectChain effectHost;
    final String effectName;
    final String landmarksFile;

    GenericEffectFactory(EffectChain effectHost, String maskFile, String landmarksFile) {
        this.effectHost = effectHost;
        effectName = maskFile;
        this.landmarksFile = landmarksFile;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        try {
            return new MaskWarpEffect(context, effectName, landmarksFile, LandmarkExtender.create());
        } catch (IOException e) {
            // The IOException is wrapped, because createEffect declares no checked exceptions. The
            // message names the mask file.
            throw new RuntimeException("Cannot create " + effectName + " effect", e);
        }
    }
}
