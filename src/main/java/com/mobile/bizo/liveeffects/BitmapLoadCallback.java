package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

/**
 * Receives the result of LoadBitmapFileTask (key is the File) or LoadBitmapPathTask (key is the
 * path String). Called on the loader's background thread.
 */
public interface BitmapLoadCallback {
	boolean shouldLoad(Object key);

	void onBitmapLoaded(Object key, Bitmap bitmap);

	void onLoadFailed(Object key, Exception e);
}
