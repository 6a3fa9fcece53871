package com.mobile.bizo.liveeffects;

import java.io.File;

/**
 * Gets the saved photo's path: lets the next photo be taken and, on success, shows the photo as
 * the thumbnail.
 */
class BitmapCallback implements PhotoResult {
	final CameraFragment owner;

	BitmapCallback(CameraFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPhotoResult(String path) {
		owner.frameReady = false;
		if (path != null) {
			File file = new File(path);
			owner.processBitmapForSave(owner.overlayBitmap, new GalleryPhotoSource(file, file), true, false);
		}
	}
}
