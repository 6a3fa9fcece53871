/*
 * Starts or stops recording from the shutter button, ignoring clicks within 500 ms of the
 * fragment's last action or while the camera view is not running.
 */
package com.mobile.bizo.liveeffects;

import android.os.SystemClock;
import android.view.View;

class ShutterClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    ShutterClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        boolean clickedTooSoon = SystemClock.elapsedRealtime() - fragment.lastActionTime < 500L;
        if(fragment.cameraViewRunning && !clickedTooSoon) {
            fragment.lastActionTime = SystemClock.elapsedRealtime();

            BaseEffect effect = fragment.effectManager.getCurrent();
            // A missing or unavailable current effect asks the camera callback for an upgrade
            // instead of toggling recording.
            if(effect != null && effect.isAvailable(fragment.getMainActivity())) {
                fragment.toggleRecording();
            } else {
                fragment.cameraCallback.onUpgradeRequested(fragment);
            }
        }

    }
}
