package com.mobile.bizo.liveeffects;

import android.content.Context;

import com.mobile.bizo.common.AllRecyclableGenericPool;

import java.util.Arrays;
import java.util.List;

import org.opencv.core.Point;

/**
 * The list of effects the camera offers and the one effect that is loaded from it.
 */
public class EffectChain {
    /**
     * Sounds of the loaded effect. An item goes back here when its effect releases it.
     */
    final AllRecyclableGenericPool pool = new AllRecyclableGenericPool() {
        @Override
        protected Object createPoolItem() {
            return new MediaPlayerItem(this);
        }
    };
    protected List<EffectEntry> effects;
    protected BaseEffect current;

    public EffectChain() {
        effects = createEffects();
    }

    protected List<EffectEntry> createEffects() {
        return Arrays.asList(
                new EffectEntry(new RainbowEffectFactory(this), R.drawable.effect_rainbow),
                new EffectEntry(new VikingEffectFactory(this), R.drawable.effect_viking),
                new EffectEntry(createEmptyEffect(), R.drawable.effect_empty)
        );
    }

    /**
     * Builds the effect at index and makes it the current one. The previous effect is released
     * after the switch, so a frame being drawn never gets a released effect.
     */
    public void load(Context context, int index) {
        EffectEntry entry = effects.get(index);
        BaseEffect effect = entry.factory.createEffect(context);
        effect.setCheckRequired(entry.premium);
        BaseEffect previous;
        synchronized (this) {
            previous = current;
            current = effect;
        }
        if (previous != null) {
            previous.release();
        }
    }

    /**
     * Thumbnail drawables, one per effect, in list order.
     */
    public Integer[] getItems() {
        Integer[] items = new Integer[effects.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = effects.get(i).drawableResId;
        }
        return items;
    }

    public synchronized BaseEffect getCurrent() {
        return current;
    }

    public void release() {
        BaseEffect previous;
        synchronized (this) {
            previous = current;
            current = null;
        }
        if (previous != null) {
            previous.release();
        }
        for (Object item : pool.getUsedItems().toArray()) {
            ((MediaPlayerItem) item).recycle();
        }
    }

    public void pause() {
        for (Object item : pool.getUsedItems().toArray()) {
            ((MediaPlayerItem) item).pause();
        }
    }

    public void resume() {
        for (Object item : pool.getUsedItems().toArray()) {
            ((MediaPlayerItem) item).resume();
        }
    }

    protected EffectFactory createMaskEffect(String maskFile, String landmarksFile) {
        return new GenericEffectFactory(this, maskFile, landmarksFile);
    }

    /**
     * left and right are the eye centres in the glasses image.
     */
    protected EffectFactory createGlassesEffect(String imageFile, Point left, Point right) {
        return new WarpEffectFactory(this, left, right, imageFile);
    }

    /**
     * left and right are the mouth corners in the moustache image.
     */
    protected EffectFactory createMoustacheEffect(String imageFile, Point left, Point right) {
        return new MoustacheEffectFactory(this, left, right, imageFile);
    }

    protected EffectFactory combineEffects(EffectFactory... factories) {
        return new CombinedEffectFactory(this, factories);
    }

    protected EffectFactory createEmptyEffect() {
        return new EmptyEffectFactory(this);
    }
}
