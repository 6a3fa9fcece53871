/*
 * Shows the camera-switch button only when more than one camera id exists, no recording is running
 * and processing has started; otherwise it hides the button and keeps its layout space.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class ControlsVisibilityRunnable implements Runnable {
    final CameraFragment owner;

    ControlsVisibilityRunnable(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.availableCameraIds.size() > 1 && !owner.recording && owner.processingStarted) {
            owner.switchCameraButton.setVisibility(View.VISIBLE);
        } else {
            owner.switchCameraButton.setVisibility(View.INVISIBLE);
        }
    }
}
