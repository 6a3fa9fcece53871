package com.mobile.bizo.liveeffects;

import android.view.View;

class CameraClickListener implements View.OnClickListener {
    final CameraFragment owner;

    CameraClickListener(CameraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Delegates to the host callback, passing this fragment: the same upgrade offer as a
        // locked effect's record button.
        owner.cameraCallback.onUpgradeRequested(owner);
    }
}
