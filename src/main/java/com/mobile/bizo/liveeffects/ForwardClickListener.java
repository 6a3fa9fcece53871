/*
 * Handles a forward click on the video controller. It skips 15 seconds ahead of the player's
 * position, refreshes the progress display and re-shows the controls for the default timeout. It
 * does nothing without a player.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final VideoControllerView owner;

    ForwardClickListener(VideoControllerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.player == null) {
            return;
        }

        int pos = owner.player.getCurrentPosition();
        pos += 15000; // milliseconds
        owner.player.seekTo(pos);
        owner.setProgress();

        owner.show(VideoControllerView.DEFAULT_TIMEOUT);
    }
}
