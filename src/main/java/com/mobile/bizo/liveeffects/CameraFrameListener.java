package com.mobile.bizo.liveeffects;

import org.opencv.core.Mat;

/**
 * Receives camera start and stop events and returns a Mat for each frame.
 */
public interface CameraFrameListener {
    // Called once when camera was started
    void onCameraViewStarted(int width, int height);

    // Called once when camera was stopped
    void onCameraViewStopped();

    // Called on every frame of Camera
    Mat processFrame(CameraFrame frame);
}
