package com.mobile.bizo.liveeffects;

/**
 * Told by the camera view when the camera cannot be opened.
 */
public interface CameraErrorListener {
	void onCameraUnavailable();
}
