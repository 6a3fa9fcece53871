/*
 * Callback interface through which a camera fragment reports upgrade requests, failures with a
 * reason, captured photos with their result, and captured media.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

public interface CameraCallback {
	public void onUpgradeRequested(CameraFragment camera);

	public void onCameraFailure(CameraFragment camera, CameraFragment.CameraFailureReason reason);

	public void onPhotoCaptured(CameraFragment camera, Bitmap photo, PhotoResult result);

	public void onMediaCaptured(CameraFragment camera, MediaSource source);
}
