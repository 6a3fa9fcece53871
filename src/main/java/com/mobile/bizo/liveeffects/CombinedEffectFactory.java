package com.mobile.bizo.liveeffects;

import android.content.Context;

class CombinedEffectFactory implements EffectFactory {
    final EffectChain effectHost;
    final EffectFactory[] factories;

    CombinedEffectFactory(EffectChain effectHost, EffectFactory[] factories) {
        this.effectHost = effectHost;
        this.factories = factories;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        // The parts are drawn in the given order, so later ones lie on top.
        BaseEffect[] effects = new BaseEffect[factories.length];
        for (int i = 0; i < factories.length; i++) {
            effects[i] = factories[i].createEffect(context);
        }
        return new CompositeEffect(effects);
    }
}
