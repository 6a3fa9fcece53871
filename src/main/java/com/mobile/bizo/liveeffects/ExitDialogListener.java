/*
 * Dismisses the dialog, then finishes the activity that hosts the camera view; the view's context
 * must be an Activity, or the cast fails.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

    final CameraBridgeViewLive cameraView;

    ExitDialogListener(CameraBridgeViewLive cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ((Activity) cameraView.getContext()).finish();
    }
}
