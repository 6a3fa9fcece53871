package com.mobile.bizo.liveeffects;

import java.io.File;

/**
 * Every callback receives the player that produced the file, and the file.
 */
public interface OnVideoActionSelectedCallback {
	void onVideoDeleteSelected(VideoPlayerFragment player, File file);
	
	void onVideoShareSelected(VideoPlayerFragment player, File file);
	
	void onVideoPlaybackFailed(VideoPlayerFragment player, File file);
}
