/*
 * A fragment that plays one media file, taken from the path in its arguments, in a VideoView. It
 * implements MediaPlayerControl so a VideoControllerView can drive playback. onCreateView wires
 * the views, listeners and screen-off receiver and restores the playing flag, position and ad
 * flag; onPause records them, onStart seeks back and resumes, and onSaveInstanceState writes them
 * out as a Save. Share and delete choices are passed on, with the file, to the hosting activity's
 * callback.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.mobile.bizo.common.Log;

import java.io.File;
import java.io.Serializable;

public class VideoPlayerFragment extends BaseAdFragment implements MediaPlayerControl{
	
	protected VideoControllerView controller;
	protected VideoView videoView;
	protected FrameLayout container;
	/**
	 * Save and resume in onPause and onStart happen only while this is true.
	 */
	protected boolean screenOn;
	protected File mediaFile;
	protected boolean moviePlaying;
	/**
	 * Playback position in milliseconds that onStart seeks to; onPause sets it to 0 when paused
	 * during an ad.
	 */
	protected int savedPosition;
	protected OnVideoActionSelectedCallback callback;
	protected boolean adShowed;
	protected boolean ready;
	/**
	 * While true, getCurrentPosition reports the full duration and isPlaying reports false; start
	 * and seekTo set it back to false.
	 */
	protected boolean inAd;
	private static final String STATE_KEY = "videoPlayerSave";
	
	private BroadcastReceiver screenOffReceiver = new ScreenOffReceiver(this);
	
	protected int getLayoutId() {
		return LayoutResourceIds.videoPlayerLayout;
	}
	
	/**
	 * The hosting activity must implement OnVideoActionSelectedCallback, or attaching throws
	 * ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
            callback = (OnVideoActionSelectedCallback)activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnVideoActionSelectedCallback");
        }
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		this.container = (FrameLayout)view.findViewById(getContainerViewId());
		videoView = (VideoView)view.findViewById(getVideoViewId());
		// Registered here and unregistered in onDestroyView, so each view lifetime registers the
		// receiver exactly once.
		getMainActivity().registerReceiver(screenOffReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
		PowerManager powerMgr = (PowerManager) getMainActivity().getSystemService(Context.POWER_SERVICE);
		// Only ever sets the flag; when the screen is off it keeps its previous value.
		if(powerMgr.isScreenOn()) screenOn = true;
		String mediaPath = getArguments().getString(MediaSource.MEDIA_PATH_KEY);

		// A missing MEDIA_PATH_KEY argument gives a null path, and new File(null) throws
		// NullPointerException.
		mediaFile = new File(mediaPath);
		if(savedInstanceState != null) {
			// Expects the Save object that onSaveInstanceState stored under STATE_KEY.
			Save restoredState = (Save)savedInstanceState.getSerializable(STATE_KEY);
			moviePlaying = restoredState.isMoviePlaying;
			savedPosition = restoredState.moviePosition;
			adShowed = restoredState.adShowed;
		}
		else {
			// A new fragment starts playing from the beginning with no ad shown.
			moviePlaying = true;
			savedPosition = 0;
			adShowed = false;
		}
		controller = new VideoControllerView(getMainActivity());
		this.container.setOnTouchListener(new VideoTouchListener(this));
		videoView.setOnPreparedListener(new VideoPreparedHandler(this));
		videoView.setVideoPath(mediaPath);
		videoView.setOnErrorListener(new VideoErrorHandler(this));
		videoView.setOnCompletionListener(new CompletionListener(this));
		return view;
	}

	@Override
	public void onDestroyView() {
		// Relies on onCreateView having registered the receiver; unregistering a receiver that is
		// not registered throws IllegalArgumentException.
		getMainActivity().unregisterReceiver(screenOffReceiver);
		super.onDestroyView();
	}
	
	@Override
	public void onPause() {
		Log.d("onPause", "isPlaying?" + videoView.isPlaying());
		if(screenOn) {
			Log.d("onPause", "saving");
			// Pauses so the video does not keep running while the fragment is paused; moviePlaying
			// tells onStart whether to resume.
			if(videoView.isPlaying()) {
				videoView.pause();
				moviePlaying = true;
			}
			else moviePlaying = false;
			// During an ad the position is stored as 0, so playback later restarts from the
			// beginning.
			savedPosition = inAd ? 0 : videoView.getCurrentPosition();
		}
		
		super.onPause();
		Log.d("VideoPlayer", "onPause ended");
	}
	
	@Override
	public void onStop() {
		super.onStop();
		Log.d("VideoPlayer", "onStop ended");
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// Seeks before resuming, so playback continues from the position that onPause stored or
		// that was restored from the Bundle.
		videoView.seekTo(savedPosition);
		if(moviePlaying && screenOn) {
			
			start();
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the values last recorded by onPause or restored at creation, not a fresh read of
		// the live position.
		Save toSave = new Save();
		toSave.isMoviePlaying = moviePlaying;
		toSave.moviePosition = savedPosition;
		toSave.adShowed = adShowed;
		outState.putSerializable(STATE_KEY, toSave);
	}
	
	protected boolean fitVideoToParent(int w, int h) {
		int parentW = ((View)videoView.getParent()).getWidth();
		int parentH = ((View)videoView.getParent()).getHeight();
		if(w > 0 && h > 0 && parentW > 0 && parentH > 0) {
			// Scales by the smaller of the two ratios to keep the aspect ratio. For example, a
			// 640x480 video in a 1080x1920 parent gets min(1.6875, 4.0) = 1.6875 and becomes
			// 1080x810. If any size is zero or negative, as before the parent is laid out, it
			// returns false and leaves the layout unchanged.
			float factor = Math.min((float)parentW / (float)w, (float)parentH / (float)h);
			ViewGroup.LayoutParams lp = videoView.getLayoutParams();
			lp.width = (int)(w * factor);
			lp.height = (int)(h * factor);
			videoView.setLayoutParams(lp);
			return true;
		}
		else return false;
	}
	
	/**
	 * Subclasses can override these ids, together with getLayoutId, to use a different layout that
	 * still contains a FrameLayout and a VideoView.
	 */
	protected int getVideoViewId() {
		return ResourceIds.idVideoView;
	}
	
	protected int getContainerViewId() {
		return ResourceIds.idVideoContainer;
	}
	

	@Override
	public boolean canPause() {
		return videoView.canPause();
	}

	@Override
	public boolean canSeekBackward() {
		return videoView.canSeekBackward();
	}

	@Override
	public boolean canSeekForward() {
		return videoView.canSeekForward();
	}

	@Override
	public int getBufferPercentage() {
		return videoView.getBufferPercentage();
	}

	@Override
	public int getCurrentPosition() {
		// During an ad the position is reported as the full duration, so the controller shows
		// playback as finished.
		return inAd ? getDuration() : videoView.getCurrentPosition();
	}

	@Override
	public int getDuration() {
		return videoView.getDuration();
	}

	@Override
	public boolean isPlaying() {
		return inAd ? false : videoView.isPlaying();
	}

	@Override
	public void pause() {
		videoView.pause();
	}

	@Override
	public void seekTo(int position) {
		// A seek from the controller leaves the ad state, so position and playing state come from
		// the VideoView again.
		inAd = false;
		videoView.seekTo(position);
	}

	@Override
	public void start() {
		inAd = false;
		videoView.start();
		// Tells the controller to update after playback starts; the controller is created in
		// onCreateView, so this must not run before it.
		controller.updatePausePlay();
	}

	@Override
	public void notifyShareSelected() {
		// Passes the File built from the argument path in onCreateView.
		callback.onVideoShareSelected(this, mediaFile);
	}
	
	@Override
	public void notifyDeleteSelected() {
		callback.onVideoDeleteSelected(this, mediaFile);
	}

	/**
	 * Playback state kept in the saved-instance Bundle.
	 */
	static class Save implements Serializable {
		/**
		 * A fixed value keeps the serialized form readable after the class changes, as long as the
		 * fields stay compatible.
		 */
		private static final long serialVersionUID = 1L;
		boolean isMoviePlaying;
		int moviePosition;
		boolean adShowed;
	}
}
