package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Player controls laid over the anchor view: share, -5 s, play/pause, +15 s, delete, a seek bar
 * (per mille of the duration) and the times. Handler message 1 hides the controls, message 2
 * refreshes the progress.
 */
public class VideoControllerView extends FrameLayout {
	protected static final int DEFAULT_TIMEOUT = 3000;
	static final int FADE_OUT = 1;
	static final int SHOW_PROGRESS = 2;

	MediaPlayerControl player;
	MediaPlayerControl callback;
	final ControllerHandler handler = new ControllerHandler(this);
	boolean dragging;
	boolean showing;
	TextView currentTimeView;
	protected TextView endTimeView;
	protected SeekBar progressBar;
	protected Button pauseButton;
	protected ViewGroup anchor;

	public VideoControllerView(Context context) {
		super(context);
	}

	public void setMediaPlayer(MediaPlayerControl player) {
		this.player = player;
		this.callback = player;
		updatePausePlay();
	}

	/**
	 * The controls are shown over the bottom of this view.
	 */
	public void setAnchorView(ViewGroup view) {
		anchor = view;
		removeAllViews();
		View controls = LayoutInflater.from(getContext()).inflate(R.layout.video_controller, this, false);
		addView(controls);
		initControllerView(controls);
	}

	protected void initControllerView(View view) {
		pauseButton = (Button) view.findViewById(R.id.video_controller_pause);
		pauseButton.setOnClickListener(new ControllerClickListener(this));
		view.findViewById(R.id.video_controller_ffwd).setOnClickListener(new ForwardClickListener(this));
		view.findViewById(R.id.video_controller_rew).setOnClickListener(new RewindClickListener(this));
		view.findViewById(R.id.video_controller_share).setOnClickListener(new VideoShareClickListener(this));
		view.findViewById(R.id.video_controller_delete).setOnClickListener(new VideoDeleteClickListener(this));
		progressBar = (SeekBar) view.findViewById(R.id.video_controller_progress);
		progressBar.setMax(1000);
		progressBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this));
		endTimeView = (TextView) view.findViewById(R.id.video_controller_time);
		currentTimeView = (TextView) view.findViewById(R.id.video_controller_time_current);
	}

	public void showControls() {
		show(DEFAULT_TIMEOUT);
	}

	/**
	 * Shows the controls and hides them after timeout ms; 0 keeps them up.
	 */
	public void show(int timeout) {
		if (!showing && anchor != null) {
			setProgress();
			anchor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
			showing = true;
		}
		updatePausePlay();
		handler.sendEmptyMessage(SHOW_PROGRESS);
		handler.removeMessages(FADE_OUT);
		if (timeout != 0) {
			handler.sendMessageDelayed(handler.obtainMessage(FADE_OUT), timeout);
		}
	}

	public void hide() {
		if (showing && anchor != null) {
			anchor.removeView(this);
		}
		handler.removeMessages(SHOW_PROGRESS);
		showing = false;
	}

	public void togglePlayback() {
		if (player == null) {
			return;
		}
		if (player.isPlaying()) {
			player.pause();
		} else {
			player.start();
		}
		updatePausePlay();
	}

	public void updatePausePlay() {
		if (pauseButton == null || player == null) {
			return;
		}
		pauseButton.setText(player.isPlaying() ? R.string.video_controller_pause : R.string.video_controller_play);
	}

	/**
	 * Moves the seek bar and the times to the player's position and returns that position.
	 */
	public int setProgress() {
		if (player == null || dragging) {
			return 0;
		}
		int position = player.getCurrentPosition();
		int duration = player.getDuration();
		if (progressBar != null) {
			if (duration > 0) {
				progressBar.setProgress((int) (1000L * position / duration));
			}
			progressBar.setSecondaryProgress(player.getBufferPercentage() * 10);
		}
		if (endTimeView != null) {
			endTimeView.setText(stringForTime(duration));
		}
		if (currentTimeView != null) {
			currentTimeView.setText(stringForTime(position));
		}
		return position;
	}

	/**
	 * For example 75000 gives "01:15" and 3675000 gives "1:01:15".
	 */
	public String stringForTime(int timeMs) {
		int totalSeconds = Math.max(0, timeMs) / 1000;
		int seconds = totalSeconds % 60;
		int minutes = (totalSeconds / 60) % 60;
		int hours = totalSeconds / 3600;
		if (hours > 0) {
			return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
		}
		return String.format(Locale.US, "%02d:%02d", minutes, seconds);
	}
}
