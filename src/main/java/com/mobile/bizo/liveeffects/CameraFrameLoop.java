package com.mobile.bizo.liveeffects;

import com.mobile.bizo.common.Log;

class CameraFrameLoop implements Runnable {
	final JavaCameraViewPortrait owner;

	CameraFrameLoop(JavaCameraViewPortrait owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		boolean bChanged = false;
		// chainIndex flips between 0 and 1. After the flip, 1 - chainIndex names the buffer just
		// filled. It is delivered outside the lock, so the producer can fill the other buffer
		// meanwhile.
		do {
			synchronized (owner) {
				try {
					// Wait until a frame is ready or the thread is asked to stop.
					while (!owner.cameraFrameReady && !owner.stopThread)
						owner.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// Only flag the ready frame here, so the lock is held briefly.
				if (owner.cameraFrameReady) {
					owner.chainIndex = 1 - owner.chainIndex;
					bChanged = true;

					// Mark the frame as taken.
					owner.cameraFrameReady = false;
				} else {
					bChanged = false;
				}
			}
			if (!owner.stopThread) {
				if (bChanged) {
					// Deliver the ready camera frame
					if (!owner.frameChain[1 - owner.chainIndex].empty())
						owner.deliverFrame(owner.cameraFrames[1 - owner.chainIndex]);
				}
			} else {
				break;
			}

		} while (!owner.stopThread);
		Log.d("JavaCameraView",
				"Finish processing thread");
	}
}
