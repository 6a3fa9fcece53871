/*
 * Runs an AssetFrameSet on a background thread as a producer. The caller feeds empty buffers into
 * the free queue, and the ReaderRunnable takes each one, lets the processor fill it and moves it
 * to the ready queue for getReadFrame. Call start once, with or without initial buffers. The loop
 * ends when finish is called or when process returns false, and stop interrupts and joins the
 * thread before emptying both queues.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class ConcurrentEffectFrameProvider {

	// buffers
	private BlockingQueue readyFrames;
	private BlockingQueue freeFrames;

	/**
	 * Set by finish, or by the reader thread when its loop exits; the reader checks it before each
	 * frame.
	 */
	boolean finished;
	private boolean started;
	private AssetFrameSet processor;

	private Thread thread;

	public ConcurrentEffectFrameProvider(AssetFrameSet processor) {
		this.processor = processor;
		readyFrames = new LinkedBlockingQueue();
		freeFrames = new LinkedBlockingQueue();
		// The reader thread is created once per instance, and a Thread can only be started once,
		// which is why start rejects a second call.
		thread = new Thread(new ReaderRunnable(this));
	}

	final boolean processOneFrame() throws InterruptedException {
		// Blocks until a free buffer is available. A buffer the processor rejects is put in
		// neither queue, and the false result stops the reader.
		Object mat = freeFrames.take();
		boolean processed = processor.process(mat);
		if (processed) {
			readyFrames.put(mat);
		}
		return processed;
	}

	public boolean isFinished() {
		// The reader can finish while filled buffers are still queued, so this stays false until
		// every one of them has been taken.
		return finished && readyFrames.isEmpty();
	}

	/**
	 * Waits for the reader to stop, so no buffer is drawn into after this returns. Any buffers
	 * still queued are dropped from both queues.
	 */
	public void stop() {
		thread.interrupt();
		try {
			thread.join();
		} catch (InterruptedException e) {
			Log.e("ConcurrentEffectFrameProvider", "stop interrupted", e);
		}
		freeFrames.clear();
		readyFrames.clear();
	}

	public void start() {
		start(null);
	}

	public void finish() {
		finished = true;
	}

	public Object getReadFrame() {
		try {
			// Blocks until the reader produces a frame, and returns null only if the calling
			// thread is interrupted while waiting.
			return readyFrames.take();
		} catch (InterruptedException e) {
			Log.e("ConcurrentEffectFrameProvider", "getReadFrame interrupted", e);
			return null;
		}
	}

	public AssetFrameSet getProcessor() {
		return processor;
	}

	public void start(Object[] buffers) {
		if (started)
			throw new IllegalStateException("Already started");
		if (finished)
			throw new IllegalStateException(
					"Already finished, you should create new instance.");

		// With a null array the reader starts with no buffers and waits in take until addFreeFrame
		// supplies one.
		if (buffers != null)
			for (Object mat : buffers)
				addFreeFrame(mat);

		thread.start();
		started = true;
	}
	
	public boolean addFreeFrame(Object mat) {
		try {
			// The free queue is created without a capacity limit, so put does not wait for space;
			// false comes back only when the calling thread is interrupted.
			freeFrames.put(mat);
			return true;
		} catch (InterruptedException e) {
			Log.e("ConcurrentEffectFrameProvider", "addFreeMat interrupted", e);
			return false;
		}
	}
}
