/*
 * Background loop for ConcurrentRecorder: it draws frames until the recorder is finished,
 * drawNextFrame returns false, or an exception, including interruption, ends it.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

class RecorderRunnable implements Runnable {
	final ConcurrentRecorder recorder;
	
	RecorderRunnable(ConcurrentRecorder recorder) {
		this.recorder = recorder;
	}
	
	@Override
	public void run() {
		while(!recorder.finished) {
			try {
				if(!recorder.drawNextFrame()) {
					break;
				}
			} catch (InterruptedException e) {
				Log.e("ConcurrentRecorder", "recordThread interrupted");
				break;
			}
			catch(Exception e) {
				Log.e("ConcurrentRecorder", "recordThread exception", e);
				break;
			}
		}
		
		// Set on every exit path, so the recorder reports finished even after a failure.
		recorder.finished = true;
	}
}
