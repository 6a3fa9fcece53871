/*
 * Builds the rainbow effect. It reads a two-digit-numbered PNG sequence from effects/rainbow and
 * places it with a stabilized mouth region moved below the mouth. The effect toggles on the
 * OPEN_MOUTH gesture.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import java.io.IOException;

class RainbowEffectFactory implements EffectFactory {
    final EffectChain effectHost;

    RainbowEffectFactory(EffectChain effectHost) {
        this.effectHost = effectHost;
    }

    @Override
    public BaseEffect createEffect(Context context) {
        try {
            // Frame names follow "%02d.png", so frames are named 00.png, 01.png and onward.
            final AssetFrameSet set = new FrameSequenceReader(context, "effects/rainbow", "%02d.png", "rainbowEffect");
            set.setActive(true);
            final ConcurrentEffectFrameProvider frames = new ConcurrentEffectFrameProvider(set);
            // StableRectTracker wraps MouthRegion, and the adapter built next then moves the
            // resulting rect down.
            final RectDetector rect = new StableRectTracker(new MouthRegion());
            final RectDetector aspectRatio = new RectAspectAdapter(this, rect);
            return new GestureToggleEffect(frames, 2, aspectRatio, AbstractEffect.FaceGesture.OPEN_MOUTH);
        } catch (IOException e) {
            // Any asset read failure becomes an unchecked exception.
            throw new RuntimeException("Cannot create rainbow effect", e);
        }
    }
}
