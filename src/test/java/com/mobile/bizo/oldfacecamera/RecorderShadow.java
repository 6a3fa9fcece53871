package com.mobile.bizo.oldfacecamera;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaRecorder;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host part: the device's video encoder behind MediaRecorder. Frames drawn on the recorder's
 * surface are counted and the first is kept; stop writes the output file and makes the video
 * known to MediaMetadataRetriever (its first frame) and to the player (PlayerShadow: its length at
 * the profile's frame rate). A recording that got no frame fails on stop, as on a device.
 */
@Implements(MediaRecorder.class)
public class RecorderShadow extends ShadowMediaRecorder {
	/** Recorded videos: path to length in ms. */
	static final Map<String, Integer> videos = new ConcurrentHashMap<String, Integer>();

	private Surface surface;
	private Bitmap firstFrame;
	private volatile int frames;

	@Implementation
	@Override
	protected Surface getSurface() {
		super.getSurface();
		if (surface == null) {
			final Bitmap buffer = Bitmap.createBitmap(getVideoWidth(), getVideoHeight(), Bitmap.Config.ARGB_8888);
			surface = new Surface(new SurfaceTexture(0)) {
				@Override
				public Canvas lockCanvas(Rect dirty) {
					return new Canvas(buffer);
				}

				@Override
				public void unlockCanvasAndPost(Canvas canvas) {
					if (frames++ == 0) {
						firstFrame = buffer.copy(Bitmap.Config.ARGB_8888, false);
					}
				}
			};
		}
		return surface;
	}

	/** Frames drawn on the recorder's surface so far. */
	public int getFramesRecorded() {
		return frames;
	}

	@Implementation
	@Override
	protected void stop() {
		super.stop();
		if (frames == 0) {
			throw new IllegalStateException("stop failed: no frame was recorded");
		}
		try (OutputStream out = new FileOutputStream(getOutputPath())) {
			firstFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new IllegalStateException("stop failed", e);
		}
		ShadowMediaMetadataRetriever.addFrame(getOutputPath(), 0, firstFrame);
		videos.put(getOutputPath(), frames * 1000 / getVideoFrameRate());
	}
}
