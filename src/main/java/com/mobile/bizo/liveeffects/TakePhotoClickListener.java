package com.mobile.bizo.liveeffects;

import android.os.SystemClock;
import android.view.View;

class TakePhotoClickListener implements View.OnClickListener {
    final CameraFragment fragment;

    TakePhotoClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Shares the 500 ms click guard and lastActionTime with the shutter button. Clicks count
        // only while frameReady is false.
        boolean clickedTooSoon = SystemClock.elapsedRealtime() - fragment.lastActionTime < 500L;
        if(!fragment.frameReady && !clickedTooSoon) {
            fragment.lastActionTime = SystemClock.elapsedRealtime();
            fragment.setFrameCallback();
        }
    }
}
