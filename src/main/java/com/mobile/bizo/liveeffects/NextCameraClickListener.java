/*
 * Switches the camera feed to the next available camera when the user clicks, resetting the
 * owner's processing and overlay state and restarting the camera view around the switch.
 */
package com.mobile.bizo.liveeffects;

import android.os.SystemClock;
import android.view.View;

class NextCameraClickListener implements View.OnClickListener {
  final CameraFragment owner;
  
  NextCameraClickListener(CameraFragment owner) {
    this.owner = owner;
  }
  
  @Override
  public void onClick(View view) {
    // Ignores clicks within 500 ms of owner.lastActionTime, while recording, or before processing
    // has started.
    boolean throttled = SystemClock.elapsedRealtime() - owner.lastActionTime < 500;
    // Also blocks clicks that come less than 500 ms after the last accepted action, so quick
    // repeated taps cannot restart the camera twice.
    if (owner.recording || !owner.processingStarted || throttled) {
      return;
    }
    
    owner.lastActionTime = SystemClock.elapsedRealtime();
    owner.cameraViewRunning = false;
    owner.processingStarted = false;
    owner.refreshOverlay(false);
    owner.refreshUi(false);
    owner.cameraView.disableView();
    // Wraps around with the modulo, e.g. index 1 of 2 cameras becomes 0.
    owner.cameraIndex = (owner.cameraIndex + 1) % owner.availableCameraIds.size();
    owner.cameraView.setCameraIndex(owner.availableCameraIds.get(owner.cameraIndex));
    if (owner.faceTracker != null) {
      owner.faceTracker.reset();
    }
    
    owner.cameraView.enableView();
  }
}
