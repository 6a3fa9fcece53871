/*
 * Builds the viking effect as a CompositeEffect of two parts. The first is a helmet image placed
 * above the eyes by a stabilized HelmetRegionProvider. The second is a shield image shown through
 * GestureGatedEffect on the RAISE_EYEBROWS gesture. Each part gets its own MediaPlayerItem, taken
 * from the host's pool and loaded with an mp3 from effects/viking.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.IOException;

class VikingEffectFactory implements EffectFactory {
    final EffectChain effectHost;

    VikingEffectFactory(EffectChain effectHost) {
        this.effectHost = effectHost;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        try {
            final RectDetector region = new StableRectTracker(new HelmetRegionProvider(this), 0.98);
            final BaseEffect helmet = new PooledBitmapEffect(context, "effects/viking/helmet.png", region);
            // Each call takes a separate pool item, so the helmet and the shield do not share one
            // player.
            MediaPlayerItem sound = (MediaPlayerItem) effectHost.pool.obtainPoolItem();
            sound.load(context, "effects/viking/wind.mp3", true);
            helmet.setSound(sound);

            // A new ShieldRegionProvider is created for each effect, so its frame counter starts
            // at zero.
            final ShieldRegionProvider shield = new ShieldRegionProvider(this);
            final GestureGatedEffect shieldEffect = new GestureGatedEffect(context,
                    "effects/viking/shield.png", shield, AbstractEffect.FaceGesture.RAISE_EYEBROWS);
            sound = (MediaPlayerItem) effectHost.pool.obtainPoolItem();
            sound.load(context, "effects/viking/shield.mp3", false);
            shieldEffect.setSound(sound);
            return new CompositeEffect(helmet, shieldEffect);
        } catch (IOException e) {
            // Asset or sound load failures become an unchecked exception.
            throw new RuntimeException("Cannot create viking effect", e);
        }
    }
}
