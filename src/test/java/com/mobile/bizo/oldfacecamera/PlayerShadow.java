package com.mobile.bizo.oldfacecamera;

import android.media.MediaPlayer;
import android.os.SystemClock;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVideoView;

/**
 * Host part: the device's video player. A VideoView given a video that the device recorded
 * (RecorderShadow) prepares it and tells the app; while it plays its position moves with the
 * clock, and at the end it stops and tells the app it completed.
 */
@Implements(VideoView.class)
public class PlayerShadow extends ShadowVideoView {
	@RealObject
	private VideoView realView;
	private long playingSince = -1;
	private final Runnable completion = this::complete;

	private boolean known() {
		return getVideoPath() != null && RecorderShadow.videos.containsKey(getVideoPath());
	}

	@Implementation
	@Override
	protected void setVideoPath(String path) {
		super.setVideoPath(path);
		if (known()) {
			setDuration(RecorderShadow.videos.get(path));
			realView.post(() -> getOnPreparedListener().onPrepared(new MediaPlayer()));
		}
	}

	@Implementation
	@Override
	protected void start() {
		if (known() && super.getCurrentPosition() >= getDuration()) {
			super.seekTo(0);
		}
		super.start();
		if (known() && playingSince < 0) {
			playingSince = SystemClock.uptimeMillis();
			realView.postDelayed(completion, getDuration() - super.getCurrentPosition());
		}
	}

	@Implementation
	@Override
	protected void pause() {
		stopClock();
		super.pause();
	}

	@Implementation
	@Override
	protected void seekTo(int msec) {
		boolean playing = playingSince >= 0;
		stopClock();
		super.seekTo(known() ? Math.max(0, Math.min(msec, getDuration())) : msec);
		if (playing && super.getCurrentPosition() >= getDuration()) {
			complete();
		} else if (playing) {
			start();
		}
	}

	@Implementation
	@Override
	protected int getCurrentPosition() {
		int position = super.getCurrentPosition();
		return playingSince < 0 ? position : (int) Math.min(getDuration(), position + SystemClock.uptimeMillis() - playingSince);
	}

	private void stopClock() {
		if (playingSince >= 0) {
			super.seekTo(getCurrentPosition());
			playingSince = -1;
			realView.removeCallbacks(completion);
		}
	}

	private void complete() {
		pause();
		getOnCompletionListener().onCompletion(new MediaPlayer());
	}
}
