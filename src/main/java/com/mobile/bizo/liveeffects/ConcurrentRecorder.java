/*
 * Passes bitmaps between a producer and a worker thread for recording. The caller takes an empty
 * bitmap with getFreeFrame, fills it and hands it to recordFrame. drawNextFrame takes queued
 * bitmaps in order, paints each centred on the surface and puts it back on the free queue. Both
 * queues block on take, so a fixed set of bitmaps keeps circulating. finish detaches the recorder
 * and surface under the shared lock, and an instance can be started only once.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.view.Surface;

import com.mobile.bizo.common.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ConcurrentRecorder {
	private BlockingQueue<Bitmap> frameQueue;
	private BlockingQueue<Bitmap> freeQueue;
	private Thread thread;
	private float scale;
	private Surface surface;
	private MediaRecorder recorder;
	private boolean started;
	private Object lock = new Object();
	boolean finished;
	
	public ConcurrentRecorder(MediaRecorder recorder, Surface surface, float scale) {
		this.recorder = recorder;
		this.surface = surface;
		this.scale = scale;
		frameQueue = new LinkedBlockingQueue<Bitmap>();
		freeQueue = new LinkedBlockingQueue<Bitmap>();
		thread = new Thread(new RecorderRunnable(this));
	}
	
	/**
	 * Blocks outside the lock until a frame arrives, so finish is not held up by an empty queue.
	 * After finish it still returns the bitmap to the free queue but reports false.
	 */
	final boolean drawNextFrame() throws InterruptedException {
		Bitmap bitmap = frameQueue.take();
		synchronized (lock) {
	
			boolean result = false;
			if (recorder != null) {
				Canvas c = surface.lockCanvas(null);
				c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
				drawFrame(c, bitmap, scale);
				surface.unlockCanvasAndPost(c);
				result = true;
			}
			returnFreeFrame(bitmap);
			
			return result;
		}
	}
	
	public void start() {
		// Seeds no bitmaps, so getFreeFrame waits until a bitmap given to recordFrame has been
		// drawn and returned.
		startWithFrames(null);
	}
	
	public void finish() {
		synchronized (lock) {
			recorder = null;
			surface = null;
			finished = true;
		}
	}
	
	private boolean returnFreeFrame(Bitmap bitmap) {
		try {
			freeQueue.put(bitmap);
			return true;
		} catch (InterruptedException e) {
			Log.e("ConcurrentRecorder", "addFreeFrame interrupted");
		}
		return false;
	}
	
	public void startWithFrames(Bitmap[] bitmaps) {
		if (started) {
			throw new IllegalStateException("Already started");
		}
		if (finished) {
			throw new IllegalStateException("Already finished, you should create new instance.");
		}
		if (bitmaps != null) {
			for (Bitmap bitmap : bitmaps) {
				returnFreeFrame(bitmap);
			}
		}
		thread.start();
		started = true;
	}
	
	/**
	 * Interrupts the worker and empties both queues, so bitmaps still queued are never handed
	 * back.
	 */
	public void cancel() {
		thread.interrupt();
		frameQueue.clear();
		freeQueue.clear();
	}
	
	public boolean recordFrame(Bitmap bitmap) {
		try {
			frameQueue.put(bitmap);
			return true;
		} catch (InterruptedException e) {
			Log.e("ConcurrentRecorder", "recordFrame interrupted");
		}
		return false;
	}
	
	public Bitmap getFreeFrame() {
		try {
			return freeQueue.take();
		} catch (InterruptedException e) {
			Log.e("ConcurrentRecorder", "getFreeFrame interrupted");
		}
		return null;
	}
	
	protected void drawFrame(Canvas c, Bitmap bitmap, float scale) {
		Rect src;
		Rect dst;
		// A non-zero scale centres the scaled bitmap: canvas 720x1280, bitmap 480x640 and scale
		// 1.5 give dst (0,160)-(720,1120). A zero scale centres it at natural size, here
		// (120,320)-(600,960).
		if (scale != 0f) {
			src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			dst = new Rect((int) (c.getWidth() / 2f - bitmap.getWidth() * scale / 2f), (int) (c.getHeight() / 2f - bitmap.getHeight() * scale / 2f), (int) (c.getWidth() / 2f - bitmap.getWidth() * scale / 2f + bitmap.getWidth() * scale), (int) (c.getHeight() / 2f - bitmap.getHeight() * scale / 2f + bitmap.getHeight() * scale));
		} else {
			src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			dst = new Rect((c.getWidth() - bitmap.getWidth()) / 2, (c.getHeight() - bitmap.getHeight()) / 2, (c.getWidth() - bitmap.getWidth()) / 2 + bitmap.getWidth(), (c.getHeight() - bitmap.getHeight()) / 2 + bitmap.getHeight());
		}
		c.drawBitmap(bitmap, src, dst, null);
	}
	
}
