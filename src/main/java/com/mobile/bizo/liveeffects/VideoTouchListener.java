package com.mobile.bizo.liveeffects;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the video shows the controller for 3 s.
 */
class VideoTouchListener implements View.OnTouchListener {
	final VideoPlayerFragment owner;

	VideoTouchListener(VideoPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		owner.controller.show(VideoControllerView.DEFAULT_TIMEOUT);
		return true;
	}
}
