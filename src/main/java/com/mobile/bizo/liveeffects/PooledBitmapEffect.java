/*
 * Draws a bitmap into a rectangle picked from face landmarks, taking the bitmap from either one
 * still asset image or a frame pool. Each draw takes the current bitmap, asks the RectDetector for
 * a target, draws into it and gives the bitmap back to the pool. It then reports a hit or miss
 * through the inherited sound field. Draw, render and release share the instance lock, so release
 * cannot recycle bitmaps mid-draw.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;

import org.opencv.core.Point;

public class PooledBitmapEffect extends BaseEffect {
	// Source of bitmaps.
	protected ConcurrentEffectFrameProvider pool;
	// Uses when pool isn't available.
	protected Bitmap image;
	protected RectDetector regionSelector;
	protected Bitmap[] frames;

	public PooledBitmapEffect(Context context) {
	}
	
	private Bitmap loadAsset(Context context, String file) throws IOException {
		InputStream source = null;
		try {
			source = context.getAssets().open(file);
			return BitmapFactory.decodeStream(source);
		} finally {
			try {
				if (source != null) {
					source.close();
				}
			} catch (IOException e) {
				// Ignore.
			}
		}
	}

	public ConcurrentEffectFrameProvider getPool() {
		return pool;
	}

	/**
	 * The still image wins over the pool. A finished or absent pool gives null, which renderEffect
	 * counts as a miss.
	 */
	protected Bitmap currentBitmap() {
		if (image != null) {
			return image;
		} else if (pool != null && !pool.isFinished()) {
			return (Bitmap) pool.getReadFrame();
		}

		return null;
	}

	public PooledBitmapEffect(Context context, String bitmap,
			RectDetector selector) throws IOException {
		image = loadAsset(context, bitmap);
		regionSelector = selector;
	}

	protected synchronized boolean renderEffect(Canvas canvas, Bitmap frame,
			Point[] marks, FaceRect faceRect) {
		if (marks == null || faceRect == null) {
			return false;
		}

		Bitmap bitmap = currentBitmap();

		if (bitmap == null) {
			return false;
		}
		
		try {

			Rect selectedRect = regionSelector.detectRect(frame,
					bitmap, marks, faceRect);

			if (selectedRect == null) {
				return false;
			}

			drawBitmapInRect(canvas, bitmap, selectedRect, true);
		} finally {
			// Runs even when no rectangle is found, so a pooled frame always goes back. With the
			// still image, pool is null and nothing happens.
			returnBitmap(bitmap);
		}

		return true;
	}
	
	@Override
	public synchronized boolean draw(Canvas canvas, Bitmap frame, Point[] marks, FaceRect faceRect) {
		boolean result = renderEffect(canvas, frame, marks, faceRect);
		notifyResult(result);
		return result;
	}

	public PooledBitmapEffect(ConcurrentEffectFrameProvider framePool,
			int frameCount, RectDetector selector) {
		pool = framePool;
		regionSelector = selector;
		// The pool's processor must be a FrameSequenceReader. Its frame size sets the size of
		// every ARGB_8888 bitmap handed to the pool at start.
		android.graphics.Point s = ((FrameSequenceReader) pool.getProcessor()).getFrameSize();

		frames = new Bitmap[frameCount];
		for (int i = 0; i < frames.length; ++i) {
			frames[i] = Bitmap.createBitmap(s.x, s.y, Bitmap.Config.ARGB_8888);
		}
		
		pool.start(frames);
	}

	protected void returnBitmap(Bitmap b) {
		// Return used bitmap.
		if (pool != null) {
			pool.addFreeFrame(b);
		}
	}

	@Override
	public synchronized void release() {
		if (image != null) {
			image.recycle();
			image = null;
		}
		// The pool is finished and stopped before its bitmaps are recycled below.
		if (pool != null) {
			pool.finish();
			pool.stop();
			pool = null;
		}
		if (frames != null) {
			for (Bitmap frame : frames) { 
				frame.recycle();
			}
			frames = null;
		}
		
		super.release();
	}
	
	protected void notifyResult(boolean result) {
		if (sound != null) {
			if (result) {
				sound.onEffectDrawn();
			} else {
				sound.onEffectMissed();
			}
		}
	}
}
