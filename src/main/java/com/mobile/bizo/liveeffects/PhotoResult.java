package com.mobile.bizo.liveeffects;

/**
 * Receives the path of a saved photo, or null when saving failed.
 */
public interface PhotoResult {
	void onPhotoResult(String path);
}
