package com.mobile.bizo.liveeffects;

import com.mobile.bizo.liveeffects.CameraFragment.CameraFailureReason;

/**
 * Shows the dialog that matches the failure reason, then leaves the camera screen (pops the
 * activity's back stack).
 */
class CameraFailureHandler implements Runnable {

    final MainActivity activity;
    final CameraFailureReason reason;

    CameraFailureHandler(MainActivity activity, CameraFailureReason reason) {
        this.activity = activity;
        this.reason = reason;
    }

    @Override
    public void run() {
        // Any other reason shows no dialog but still reaches the fragment manager call.
        if (reason == CameraFailureReason.INIT_FAILED) {
            activity.showErrorDialog();
        } else if (reason == CameraFailureReason.NO_CAMERA) {
            activity.showInfoDialog();
        }

        activity
                .getSupportFragmentManager()
                .popBackStack();
    }
}
