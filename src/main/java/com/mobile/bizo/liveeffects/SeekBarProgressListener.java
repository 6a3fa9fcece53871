/*
 * Links the controller's seek bar to the player. A user drag seeks at once, and during the drag
 * the controls stay visible and periodic progress updates pause.
 */
package com.mobile.bizo.liveeffects;

import android.widget.SeekBar;

class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    final VideoControllerView owner;

    SeekBarProgressListener(VideoControllerView owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        if (owner.player == null) {
            return;
        }

        if (!fromuser) {
            return;
        }

        // Progress is read as thousandths of the duration: 250 of a 120000 ms clip seeks to 30000
        // ms. The long product avoids int overflow.
        long newposition = ((long) owner.player.getDuration() * progress) / 1000L;
        owner.player.seekTo((int) newposition);

        if (owner.currentTimeView != null) {
            owner.currentTimeView.setText(owner.stringForTime((int) newposition));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // An hour-long timeout keeps the controls up for the whole drag.
        owner.show(3600000);

        owner.dragging = true;

        owner.handler.removeMessages(VideoControllerView.SHOW_PROGRESS);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        owner.dragging = false;
        owner.setProgress();
        owner.updatePausePlay();
        owner.show(VideoControllerView.DEFAULT_TIMEOUT);

        owner.handler.sendEmptyMessage(VideoControllerView.SHOW_PROGRESS);
    }
}
