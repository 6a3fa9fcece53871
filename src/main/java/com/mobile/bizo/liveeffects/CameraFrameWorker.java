/*
 * Runs a loop that waits on the shared portrait object until a frame is flagged ready or stopping
 * is requested. It flips the chain index under that lock, then delivers the frame outside the
 * lock.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

class CameraFrameWorker implements Runnable {
	
	final JavaCameraViewPortrait portrait;
	
	CameraFrameWorker(JavaCameraViewPortrait portrait) {
		this.portrait = portrait;
	}

	@Override
	public void run() {
		do {
			boolean hasFrame = false;
			synchronized (portrait) {
				try {
					while ((!portrait.cameraFrameReady) && (!portrait.stopThread))
						portrait.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
		
				if (portrait.cameraFrameReady) {
					// switch to the other buffer of the frame chain
					portrait.chainIndex = 1 - portrait.chainIndex;
					portrait.cameraFrameReady = false;
					hasFrame = true;
				}
			}
		
			if (!portrait.stopThread && hasFrame) {
				// Index 1 - chainIndex is the value chainIndex held before the flip.
				if (!portrait.frameChain[1 - portrait.chainIndex].empty())
					portrait.deliverFrame(portrait.cameraFrames[1 - portrait.chainIndex]);
			}
		} while (!portrait.stopThread);

		Log.d("JavaCameraView", "Finish processing thread");
	
	}

}
