package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

/**
 * Camera events reach the listener. A failure arrives as a reason value through onCameraFailure.
 */
public interface CameraCallback {
	public void onCameraOpened(CameraSession camera);

	public void onCameraFailure(CameraSession camera, CameraFragment.CameraFailureReason reason);

	public void onPhotoCaptured(CameraSession camera, Bitmap photo, PhotoResult result);

	public void onStateChanged(CameraSession camera, MediaSource source);
}
