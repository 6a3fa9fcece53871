package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.AttributeSet;

import com.mobile.bizo.common.Log;

import java.util.List;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/**
 * Camera view on android.hardware.Camera for a portrait screen. NV21 preview frames go into a
 * double buffer (frameChain); CameraFrameWorker hands each one, as a JavaCameraFrame turned
 * upright, to deliverFrame.
 */
public class JavaCameraViewPortrait extends CameraBridgeViewLive implements Camera.PreviewCallback {
	private static final String TAG = "JavaCameraViewPortrait";
	private static final int MAGIC_TEXTURE_ID = 10;

	protected Camera camera;
	/** Facing of the open camera (Camera.CameraInfo.CAMERA_FACING_FRONT = 1). */
	int cameraFacing;

	Mat[] frameChain;
	JavaCameraFrame[] cameraFrames;
	int chainIndex;
	boolean cameraFrameReady;
	boolean stopThread;

	private byte[] buffer;
	private SurfaceTexture surfaceTexture;
	private Thread thread;

	public JavaCameraViewPortrait(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean connectCamera(int maxWidth, int maxHeight) {
		if (!initializeCamera(maxWidth, maxHeight)) {
			return false;
		}
		cameraFrameReady = false;
		stopThread = false;
		thread = new Thread(new CameraFrameWorker(this), "CameraFrameWorker");
		thread.start();
		if (listener != null) {
			listener.onCameraViewStarted(frameWidth, frameHeight);
		}
		return true;
	}

	private boolean initializeCamera(int maxWidth, int maxHeight) {
		synchronized (this) {
			int id = cameraIndex;
			if (id == CAMERA_ID_ANY) {
				id = 0;
			}
			try {
				camera = Camera.open(id);
			} catch (RuntimeException e) {
				Log.e(TAG, "Camera " + id + " failed to open", e);
				camera = null;
			}
			if (camera == null) {
				return false;
			}
			try {
				Camera.CameraInfo info = new Camera.CameraInfo();
				Camera.getCameraInfo(id, info);
				cameraFacing = info.facing;

				Camera.Parameters params = camera.getParameters();
				params.setPreviewFormat(ImageFormat.NV21);
				Camera.Size size = choosePreviewSize(params, maxWidth, maxHeight);
				params.setPreviewSize(size.width, size.height);
				List<String> focusModes = params.getSupportedFocusModes();
				if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
				}
				camera.setParameters(params);
				params = camera.getParameters();
				int previewWidth = params.getPreviewSize().width;
				int previewHeight = params.getPreviewSize().height;
				// frames are turned to portrait: the preview height becomes the frame width
				frameWidth = previewHeight;
				frameHeight = previewWidth;

				buffer = new byte[previewWidth * previewHeight * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
				camera.addCallbackBuffer(buffer);
				camera.setPreviewCallbackWithBuffer(this);

				frameChain = new Mat[2];
				cameraFrames = new JavaCameraFrame[2];
				for (int i = 0; i < 2; i++) {
					frameChain[i] = new Mat(previewHeight + previewHeight / 2, previewWidth, CvType.CV_8UC1);
					cameraFrames[i] = new JavaCameraFrame(this, frameChain[i], frameWidth, frameHeight);
				}
				chainIndex = 0;

				surfaceTexture = new SurfaceTexture(MAGIC_TEXTURE_ID);
				camera.setPreviewTexture(surfaceTexture);
				camera.startPreview();
				return true;
			} catch (Exception e) {
				Log.e(TAG, "Camera " + id + " failed to start", e);
				releaseCamera();
				return false;
			}
		}
	}

	/**
	 * The largest supported preview size within the maximum (any size when none is set); the
	 * camera's current size when it lists none.
	 */
	private Camera.Size choosePreviewSize(Camera.Parameters params, int maxWidth, int maxHeight) {
		Camera.Size best = null;
		List<Camera.Size> sizes = params.getSupportedPreviewSizes();
		if (sizes != null) {
			for (Camera.Size size : sizes) {
				boolean fits = (maxWidth <= 0 || size.width <= maxWidth) && (maxHeight <= 0 || size.height <= maxHeight);
				if (fits && (best == null || size.width * size.height > best.width * best.height)) {
					best = size;
				}
			}
		}
		return best != null ? best : params.getPreviewSize();
	}

	@Override
	protected void disconnectCamera() {
		try {
			stopThread = true;
			synchronized (this) {
				notify();
			}
			if (thread != null) {
				// wakes a worker waiting for a free recorder frame
				thread.interrupt();
				thread.join();
			}
		} catch (InterruptedException e) {
			Log.e(TAG, "Interrupted while stopping the frame thread");
		} finally {
			thread = null;
		}
		releaseCamera();
		cameraFrameReady = false;
		if (listener != null) {
			listener.onCameraViewStopped();
		}
	}

	private void releaseCamera() {
		synchronized (this) {
			if (camera != null) {
				camera.stopPreview();
				camera.setPreviewCallback(null);
				camera.release();
			}
			camera = null;
			if (frameChain != null) {
				for (Mat mat : frameChain) {
					mat.release();
				}
			}
			if (cameraFrames != null) {
				for (JavaCameraFrame frame : cameraFrames) {
					frame.release();
				}
			}
			if (surfaceTexture != null) {
				surfaceTexture.release();
				surfaceTexture = null;
			}
		}
	}

	@Override
	public void onPreviewFrame(byte[] frame, Camera sourceCamera) {
		synchronized (this) {
			if (frameChain == null || camera == null) {
				return;
			}
			frameChain[chainIndex].put(0, 0, frame);
			cameraFrameReady = true;
			notify();
		}
		if (camera != null) {
			camera.addCallbackBuffer(buffer);
		}
	}
}
