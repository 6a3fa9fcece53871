/*
 * Listens for the end of the fade animation. It then sets the thumbnail's alpha field to -1 and
 * calls the thumbnail's doneCallback, if one is set.
 */
package com.mobile.bizo.liveeffects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ResetAlphaListener extends AnimatorListenerAdapter {
    final FadeOutClickListener owner;

    ResetAlphaListener(FadeOutClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        owner.thumbnail.alpha = -1.0F;
        if (owner.thumbnail.doneCallback != null) {
            owner.thumbnail.doneCallback.onDone();
        }
    }
}
