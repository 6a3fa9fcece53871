/*
 * Forwards every click on the view it is attached to into the owning CameraFragment by calling
 * showDimColorDialog.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class DimColorClickListener implements View.OnClickListener {
    final CameraFragment cameraFragment;

    DimColorClickListener(CameraFragment cameraFragment) {
        this.cameraFragment = cameraFragment;
    }

    @Override
    public void onClick(View view) {
        cameraFragment.showDimColorDialog();
    }
}
