/*
 * Wraps one camera YUV Mat for a JavaCameraViewPortrait and, on request, builds portrait-oriented
 * gray and color Mats by transposing; for the front camera it also flips around the x axis. The
 * output Mats are allocated once and reused, so each call overwrites the result of the previous
 * call of the same method. release frees those outputs but not the wrapped YUV Mat.
 */
package com.mobile.bizo.liveeffects;

import android.hardware.Camera;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

class JavaCameraFrame implements CameraFrame {
	
	/**
	 * cameraFacing is read from the owner on every call, so a change of facing affects the next
	 * conversion.
	 */
	final JavaCameraViewPortrait owner;
	public JavaCameraFrame(JavaCameraViewPortrait owner, Mat Yuv420sp, int width, int height) {
		this.owner = owner;
		this.width = width;
		this.height = height;
		yuvFrameData = Yuv420sp;
		rgba = new Mat();
		gray = new Mat();
		rotated = new Mat();
	}
	@Override
	public Mat gray() {
		Mat r = yuvFrameData.submat(0, this.width, 0, this.height);
		if(owner.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			Core.transpose(r, gray);
			Core.flip(gray, gray, 0);
		}
		else
			Core.transpose(r, gray);
		
		return gray;
	}
	
	
	@Override
	public Mat rgba() {
		
		// The conversion asks for BGR channel order with 4 output channels, and the transposed
		// copy of that result is what gets returned.
		Imgproc.cvtColor(yuvFrameData, rgba, Imgproc.COLOR_YUV2BGR_NV12, 4);
		if(owner.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			Core.transpose(rgba, rotated);
			Core.flip(rotated, rotated, 0);
		}
		else
			Core.transpose(rgba, rotated);
		
		
		return rotated;
	}
	
	/**
	 * The returned Mats become unusable after this, so callers must not keep results from gray or
	 * rgba past release.
	 */
	public void release() {
		rgba.release();
		gray.release();
		rotated.release();
	}
	
	private Mat yuvFrameData;
	private Mat rgba;
	private Mat rotated;
	private Mat gray;
	private int width, height;
};
