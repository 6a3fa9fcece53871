package com.mobile.bizo.liveeffects;

import org.opencv.core.Mat;

/** Listener class for getting information from CameraView while it's working. */
public interface CameraViewListener {
    /**
     * This method is invoked when camera preview has started. After this method is invoked
     * the frames will start to be delivered to client via the @onCameraFrame() callback.
     *
     * @param width  - the width of the frames that will be delivered
     * @param height - the height of the frames that will be delivered
     */
    public void onCameraViewStarted(int width, int height);

    /**
     * This method is invoked when camera preview has been stopped for some reason.
     * No frames will be delivered via onCameraFrame() callback after this method is called.
     */
    public void onCameraViewStopped();

    /**
     * This method is invoked when delivery of the frame needs to be done.
     * The returned values - is a modified frame which needs to be displayed on the screen.
     */
    public Mat onCameraFrame(Mat inputFrame);
}
