package com.mobile.bizo.liveeffects;

import android.content.Context;

/**
 * Builds a new effect each time it is asked. Asset failures come back unchecked.
 */
public interface EffectFactory {
    BaseEffect createEffect(Context context);
}
