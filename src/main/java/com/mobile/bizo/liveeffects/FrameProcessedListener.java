package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

/**
 * Handed one processed frame (effects and watermark drawn) by the camera view; takes it as the
 * photo.
 */
class FrameProcessedListener {
	final CameraFragment owner;

	FrameProcessedListener(CameraFragment owner) {
		this.owner = owner;
	}

	public void onFrameProcessed(Bitmap frame) {
		owner.setMirroredFrame(frame);
	}
}
