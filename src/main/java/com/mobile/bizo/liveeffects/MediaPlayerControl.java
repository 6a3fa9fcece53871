package com.mobile.bizo.liveeffects;

/**
 * The player VideoControllerView drives, plus its two file actions (share and delete).
 */
public interface MediaPlayerControl {
	boolean canPause();

	boolean canSeekBackward();

	boolean canSeekForward();

	int getBufferPercentage();

	int getCurrentPosition();

	int getDuration();

	boolean isPlaying();

	void pause();

	void seekTo(int position);

	void start();

	void notifyShareSelected();

	void notifyDeleteSelected();
}
