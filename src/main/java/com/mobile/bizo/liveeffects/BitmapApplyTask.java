/*
 * Hands a loaded bitmap to the owning camera fragment's thumbnail view, installing a callback
 * bound to this task and clearing the view's message first; when asked, it then recycles a second
 * bitmap.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

class BitmapApplyTask implements Runnable {

	final CameraFragment owner;
	final boolean fromCache;
	final MediaSource mediaSource;
	final Bitmap bitmap;
	final boolean shouldRecycle;
	final Bitmap secondBitmap;

	BitmapApplyTask(CameraFragment owner, boolean fromCache, MediaSource mediaSource, Bitmap bitmap, boolean shouldRecycle, Bitmap secondBitmap) {
		this.owner = owner;
		this.fromCache = fromCache;
		this.mediaSource = mediaSource;
		this.bitmap = bitmap;
		this.shouldRecycle = shouldRecycle;
		this.secondBitmap = secondBitmap;
	}
	
	@Override
	public void run() {
		owner.thumbnailView.setCallback(new BitmapApplyCallback(this));
		owner.thumbnailView.setMessage("");
		owner.thumbnailView.setBitmap(bitmap, 0);

		// secondBitmap must be non-null whenever shouldRecycle is true.
		if(shouldRecycle) {
			secondBitmap.recycle();
		}
	}
}
