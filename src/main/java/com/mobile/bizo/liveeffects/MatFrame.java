/*
 * Wraps an NV21 camera buffer. gray returns its first height rows, the luminance plane, as a
 * submatrix view. rgba converts the buffer into one reused Mat that each call overwrites.
 */
package com.mobile.bizo.liveeffects;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

class MatFrame implements CameraFrame {
    final JavaCameraViewPortrait owner;
    private Mat rgbaBuffer;
    private Mat frame;
    private int width, height;

    public MatFrame(JavaCameraViewPortrait owner, Mat frame,
			int width, int height) {
    	this.owner = owner;
    	this.width = width;
    	this.height = height;
		this.frame = frame;
		rgbaBuffer = new Mat();
	}

	/**
	 * Frees only the RGBA buffer; the wrapped frame is not released here.
	 */
	public void release() {
    	rgbaBuffer.release();
    }

    @Override
    public Mat gray() {
    	return frame.submat(0, height, 0, width);
    }

    @Override
    public Mat rgba() {
    	Imgproc.cvtColor(frame, rgbaBuffer, Imgproc.COLOR_YUV2RGBA_NV21, 4);
    	return rgbaBuffer;
    }
}
