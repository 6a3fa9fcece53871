/*
 * Reports an unavailable camera to the host callback as a NO_CAMERA failure of the owning
 * fragment.
 */
package com.mobile.bizo.liveeffects;

class NoCameraListener implements CameraErrorListener {
    final CameraFragment owner;

    NoCameraListener(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCameraUnavailable() {
        owner.cameraCallback.onCameraFailure(owner, CameraFragment.CameraFailureReason.NO_CAMERA);
    }
}
