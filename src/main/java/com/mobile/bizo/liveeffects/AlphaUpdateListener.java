/*
 * Copies each animation frame's float value into the thumbnail's alpha field and redraws the
 * thumbnail, so the fade that FadeOutClickListener starts becomes visible.
 */
package com.mobile.bizo.liveeffects;

import android.animation.ValueAnimator;

class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final FadeOutClickListener owner;

    AlphaUpdateListener(FadeOutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        owner.thumbnail.alpha = (Float) animation.getAnimatedValue();
        owner.thumbnail.invalidate();
    }
}
