package com.mobile.bizo.liveeffects;

import android.view.View;

class CameraClickListener2 implements View.OnClickListener {
    final CameraFragment cameraFragment;

    CameraClickListener2(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    @Override
    public void onClick(View view) {
        cameraFragment.showDimColorDialog();
    }
}
