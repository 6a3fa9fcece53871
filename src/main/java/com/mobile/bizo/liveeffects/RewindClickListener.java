/*
 * Handles a rewind click. It seeks 5 seconds back from the current position, refreshes the
 * progress display and re-shows the controls for the default timeout. It is ignored without a
 * player.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class RewindClickListener implements View.OnClickListener {
    final VideoControllerView owner;

    RewindClickListener(VideoControllerView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.player == null) {
            return;
        }

        int pos = owner.player.getCurrentPosition();
        pos -= 5000; // milliseconds
        owner.player.seekTo(pos);
        owner.setProgress();

        owner.show(VideoControllerView.DEFAULT_TIMEOUT);
    }
}
