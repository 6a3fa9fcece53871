/*
 * Toggles playback on click, then re-shows the controller with its default timeout so it stays
 * visible after the tap.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class ControllerClickListener implements View.OnClickListener {

	final VideoControllerView view;

	ControllerClickListener(VideoControllerView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.togglePlayback();
		view.show(VideoControllerView.DEFAULT_TIMEOUT);
	}
}
