/*
 * On click, fades the thumbnail's alpha from 0.7 to 0 over 150 ms with ease-in-out.
 * AlphaUpdateListener applies each frame, and ResetAlphaListener sets alpha to -1 at the end and
 * calls the thumbnail's done callback. Both listeners reach the thumbnail through this object's
 * field.
 */
package com.mobile.bizo.liveeffects;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

class FadeOutClickListener implements View.OnClickListener {
    final RoundedThumbnailView thumbnail;

    FadeOutClickListener(RoundedThumbnailView thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void onClick(View v) {
        final ValueAnimator animation = ValueAnimator.ofFloat(0.7f, 0);
        animation.setDuration(150);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.addUpdateListener(new AlphaUpdateListener(this));
        animation.addListener(new ResetAlphaListener(this));
        animation.start();
    }
}
