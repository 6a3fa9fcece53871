package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.IOException;

class GenericEffectFactory implements EffectFactory {
    final EffectChain effectHost;
    final String effectName;
    final String assetPath;

    GenericEffectFactory(EffectChain effectHost, String nameValue, String pathValue) {
        this.effectHost = effectHost;
        effectName = nameValue;
        assetPath = pathValue;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        try {
            // Each call builds a new MaskWarpEffect with a fresh LandmarkExtender. On failure, the
            // error message names the effect.
            return new MaskWarpEffect(context, effectName, assetPath, LandmarkExtender.create());
        } catch (IOException e) {
            // IOException becomes unchecked and includes the effect name.
            throw new RuntimeException("Cannot create " + effectName + " effect", e);
        }
    }
}
