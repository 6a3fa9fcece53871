package com.mobile.bizo.liveeffects;

/**
 * Run when the thumbnail is tapped: opens the capture it shows.
 */
class BitmapApplyCallback {
	final BitmapApplyTask task;

	BitmapApplyCallback(BitmapApplyTask task) {
		this.task = task;
	}

	public void onDone() {
		task.owner.cameraCallback.onMediaCaptured(task.owner, task.mediaSource);
	}
}
