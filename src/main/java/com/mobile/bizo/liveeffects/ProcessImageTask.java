/*
 * Saves a bitmap through a SaveImageTask started by the activity's helper. SaveResultListener then
 * reports the saved file path, or null, to the PhotoResult callback.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

class ProcessImageTask implements Runnable {
    final MainActivity activity;
    final Bitmap bitmap;
    final PhotoResult callback;

    ProcessImageTask(MainActivity activity, Bitmap bitmap, PhotoResult callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        SaveImageTask task = new SaveImageTask(
                activity.getApplicationContext(),
                bitmap
        );
        // The application context is used for the task, so the save does not hold the activity as
        // its context.
        activity.helper.startTask(task, false, false, new SaveResultListener(this));
    }
}
