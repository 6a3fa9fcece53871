/*
 * Forwards a click on the delete control to the controller's callback through
 * notifyDeleteSelected, doing nothing while no callback is set.
 */
package com.mobile.bizo.liveeffects;

import android.view.View;

class VideoDeleteClickListener implements View.OnClickListener {
    final VideoControllerView controller;

    VideoDeleteClickListener(VideoControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (controller.callback == null) {
            return;
        }
        controller.callback.notifyDeleteSelected();

    }
}
