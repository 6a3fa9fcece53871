/*
 * When the media player finishes, sets the owning effect's passThrough flag; nothing here resets
 * it.
 */
package com.mobile.bizo.liveeffects;

import android.media.MediaPlayer;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final GestureGatedEffect owner;

    PlaybackCompletionListener(GestureGatedEffect owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        owner.passThrough = true;
    }
}
