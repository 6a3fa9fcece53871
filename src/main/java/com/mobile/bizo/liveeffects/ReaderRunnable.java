/*
 * Background loop for ConcurrentEffectFrameProvider: it processes one frame per pass until the
 * provider is finished, a frame is rejected or the thread is interrupted.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

class ReaderRunnable implements Runnable {
	final ConcurrentEffectFrameProvider provider;
	
	ReaderRunnable(ConcurrentEffectFrameProvider provider) {
		this.provider = provider;
	}
	
	@Override
	public void run() {
		while(!provider.finished) {
			try {
				if(!provider.processOneFrame()) {
					break;
				}
			} catch (InterruptedException e) {
				Log.e("ConcurrentEffectFrameProvider", "readerThread interrupted");
				break;
			}
		}
		// Runs on every exit path, so isFinished can turn true once the ready queue drains.
		provider.finished = true;
	}
}
