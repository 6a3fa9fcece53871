package com.mobile.bizo.liveeffects;

/**
 * One page of the effect chooser: the factory of the effect, its thumbnail drawable and whether
 * it needs the full version.
 */
public class EffectEntry {
    final EffectFactory factory;
    final int drawableResId;
    final boolean premium;

    public EffectEntry(EffectFactory factory, int drawableResId) {
        this(factory, drawableResId, false);
    }

    public EffectEntry(EffectFactory factory, int drawableResId, boolean premium) {
        this.factory = factory;
        this.drawableResId = drawableResId;
        this.premium = premium;
    }
}
