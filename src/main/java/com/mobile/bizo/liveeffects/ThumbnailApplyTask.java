package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

/**
 * Runs on the UI thread and shows the loaded thumbnail if the cell still shows its file.
 */
class ThumbnailApplyTask implements Runnable {
	final ThumbnailLoadCallback owner;
	final Object key;
	final Bitmap bitmap;

	ThumbnailApplyTask(ThumbnailLoadCallback owner, Object key, Bitmap bitmap) {
		this.owner = owner;
		this.key = key;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		if (key.equals(owner.view.getTag())) {
			owner.view.setThumbBitmap(bitmap);
		}
	}
}
