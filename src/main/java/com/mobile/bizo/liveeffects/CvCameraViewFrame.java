/*
 * Wraps one NV21 camera buffer as a frame: the grayscale view reads the luminance plane directly,
 * while the colour view converts the whole buffer into a reusable RGBA matrix.
 */
package com.mobile.bizo.liveeffects;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

class CvCameraViewFrame implements CameraFrame {
    final JavaCameraViewPortrait owner;
    private Mat rgbaMat;
    private Mat inputFrame;
	private int width;
	private int height;

    public CvCameraViewFrame(JavaCameraViewPortrait owner, Mat inputFrame, int width, int height) {
        super();
        this.owner = owner;
		this.width = width;
		this.height = height;
        rgbaMat = new Mat();
        this.inputFrame = inputFrame;
    }

    public void release() {
        rgbaMat.release();
    }

    public Mat gray() {
		// The luminance plane fills the first height rows of the NV21 buffer, so this submatrix
		// shares that data without copying.
		return inputFrame.submat(0, height, 0, width);
    }

    public Mat rgba() {
        // Each call overwrites the same rgbaMat, so an earlier result changes on the next call.
        Imgproc.cvtColor(inputFrame, rgbaMat, Imgproc.COLOR_YUV2RGBA_NV21, 4);
        return rgbaMat;
    }
}
