package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.os.Handler;

/**
 * Loads the thumbnail of one grid cell. The cell's tag holds the file it shows now, so a cell
 * recycled for another item before the load ends is left alone.
 */
class ThumbnailLoadCallback implements BitmapLoadCallback {
	final GalleryImageView view;
	final Handler handler;

	ThumbnailLoadCallback(GalleryImageView view, Handler handler) {
		this.view = view;
		this.handler = handler;
	}

	@Override
	public boolean shouldLoad(Object key) {
		return key.equals(view.getTag());
	}

	@Override
	public void onBitmapLoaded(Object key, Bitmap bitmap) {
		handler.post(new ThumbnailApplyTask(this, key, bitmap));
	}

	@Override
	public void onLoadFailed(Object key, Exception e) {
		// The cell keeps its plain background.
	}
}
