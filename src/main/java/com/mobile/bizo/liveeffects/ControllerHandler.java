package com.mobile.bizo.liveeffects;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class ControllerHandler extends Handler {

  /**
   * Weak reference so queued messages do not keep the view alive.
   */
  private final WeakReference<VideoControllerView> viewRef;

  ControllerHandler(VideoControllerView view) {
    viewRef = new WeakReference<>(view);
  }

  @Override
  public void handleMessage(Message msg) {
    // The view may have been garbage collected since the message was queued.
    VideoControllerView controller = viewRef.get();

    // Messages arriving after the view is gone or without a player do nothing.
    if ((controller == null) || (controller.player == null)) {
      return;
    }

    int pos;
    switch (msg.what) {
      case VideoControllerView.FADE_OUT:
        // hide the controller
        controller.hide();
        break;

      case VideoControllerView.SHOW_PROGRESS:
        // refresh progress and reschedule on the next full second
        pos = controller.setProgress();
        // Stops rescheduling while dragging, hidden or not playing.
        if (!controller.dragging && controller.showing && controller.player.isPlaying()) {
          msg = obtainMessage(VideoControllerView.SHOW_PROGRESS);
          // Delay lands on the next whole second of position, e.g. pos 3400 gives 600.
          sendMessageDelayed(msg, 1000 - pos % 1000);
        }
        break;
    }
  }
}
