/*
 * Reacts to the OpenCV manager connecting. On success it loads the native face_detector library
 * and starts a background thread running ShapePredictorLoader, and it stores that thread on the
 * activity. Any other status goes to the base class handling.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;

import com.mobile.bizo.common.Log;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;

class OpenCvLoaderCallback extends BaseLoaderCallback {
    final MainActivity activity;

    OpenCvLoaderCallback(MainActivity owner, Context context) {
        super(context);
        activity = owner;
    }

    @Override
    public void onManagerConnected(int status) {
        if (status != LoaderCallbackInterface.SUCCESS) {
            super.onManagerConnected(status);
            return;
        }
        Log.i("BillingActivity", "OpenCV loaded successfully");
        // The native library is loaded before the loader thread starts, so that thread can call
        // into it.
        System.loadLibrary("face_detector");
        activity.initThread = new Thread(new ShapePredictorLoader(this));
        activity.initThread.start();
    }
}
