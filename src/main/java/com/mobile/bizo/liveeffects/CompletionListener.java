package com.mobile.bizo.liveeffects;

import android.media.MediaPlayer;

/**
 * At the end of the video the controller stays up and shows the play button.
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {
	final VideoPlayerFragment owner;

	CompletionListener(VideoPlayerFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		owner.controller.show(0);
	}
}
