package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.mobile.bizo.common.Log;

import java.util.ArrayList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;

/**
 * Camera preview view: while enabled it runs the camera (subclasses connect it), passes each frame
 * to the CameraFrameListener, draws the returned frame with the current effects, watermark and dim
 * colour, and shows it mirrored on its surface. The same picture goes to the recorder and, once,
 * to the frame callback.
 */
public abstract class CameraBridgeViewLive extends SurfaceView {
	private static final String TAG = "CameraBridgeViewLive";
	/** Camera index meaning "the first camera". */
	public static final int CAMERA_ID_ANY = -1;
	private static final int RECORDER_FRAMES = 2;

	protected int cameraIndex = CAMERA_ID_ANY;
	protected int maxWidth = -1;
	protected int maxHeight = -1;
	/** Size of the frames delivered to the listener, set when the camera is connected. */
	protected int frameWidth, frameHeight;
	protected CameraFrameListener listener;
	protected CameraErrorListener errorListener;

	// not the view itself: the frame thread waits on the view, and stopping joins that thread
	private final Object stateLock = new Object();
	private boolean enabled;
	private boolean started;

	private final List<BaseEffect> effects = new ArrayList<BaseEffect>();
	private Point[] landmarks;
	private FaceRect faceRect;
	private Bitmap watermark;
	private int dimColor = Color.TRANSPARENT;
	private FrameProcessedListener frameCallback;
	private ConcurrentRecorder concurrentRecorder;

	/** The last frame drawn, kept between frames. */
	protected Bitmap frameBitmap;
	/** True when the surface could not be locked: the frame is then drawn by onDraw. */
	private boolean drawInView;

	public CameraBridgeViewLive(Context context, AttributeSet attrs) {
		super(context, attrs);
		// onDraw shows the frame while there is no surface to draw on
		setWillNotDraw(false);
	}

	public static Integer getFirstFrontCameraId() {
		return getFirstCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);
	}

	public static Integer getFirstBackCameraId() {
		return getFirstCameraId(Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	private static Integer getFirstCameraId(int facing) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
			Camera.getCameraInfo(id, info);
			if (info.facing == facing) {
				return id;
			}
		}
		return null;
	}

	public void setCameraIndex(int cameraIndex) {
		this.cameraIndex = cameraIndex;
	}

	public void setMaxFrameSize(int maxWidth, int maxHeight) {
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
	}

	public void setCvCameraViewListener(CameraFrameListener listener) {
		this.listener = listener;
	}

	public void setOnCameraNotConnectedCallback(CameraErrorListener errorListener) {
		this.errorListener = errorListener;
	}

	public void enableView() {
		synchronized (stateLock) {
			enabled = true;
			checkCurrentState();
		}
	}

	public void disableView() {
		synchronized (stateLock) {
			enabled = false;
			checkCurrentState();
		}
	}

	private void checkCurrentState() {
		if (enabled && !started) {
			started = true;
			if (!connectCamera(maxWidth, maxHeight)) {
				started = false;
				onCameraNotConnected();
			}
		} else if (!enabled && started) {
			started = false;
			disconnectCamera();
		}
	}

	/**
	 * The listener is told, or without one a dialog says so and closes the activity.
	 */
	protected void onCameraNotConnected() {
		Log.e(TAG, "camera " + cameraIndex + " cannot be opened");
		if (errorListener != null) {
			errorListener.onCameraUnavailable();
		} else if (getContext() instanceof Activity) {
			new AlertDialog.Builder(getContext()).setCancelable(false).setMessage(R.string.camera_not_available)
					.setPositiveButton(android.R.string.ok, new ExitDialogListener(this)).create().show();
		}
	}

	/**
	 * Opens the camera with frames of at most the given size, starts delivering them and calls
	 * listener.onCameraViewStarted. False when the camera cannot be opened.
	 */
	protected abstract boolean connectCamera(int maxWidth, int maxHeight);

	/**
	 * Stops delivering frames, closes the camera and calls listener.onCameraViewStopped.
	 */
	protected abstract void disconnectCamera();

	public void clearEffects() {
		synchronized (effects) {
			effects.clear();
		}
	}

	public void addEffect(BaseEffect effect) {
		if (effect != null) {
			synchronized (effects) {
				effects.add(effect);
			}
		}
	}

	public void setFaceData(Point[] landmarks, FaceRect faceRect) {
		this.landmarks = landmarks;
		this.faceRect = faceRect;
	}

	public void setWatermarkBitmap(Bitmap watermark) {
		this.watermark = watermark;
	}

	public int getDimColor() {
		return dimColor;
	}

	public void setDimColor(int dimColor) {
		this.dimColor = dimColor;
	}

	public void setOnFrameProcessedCallback(FrameProcessedListener frameCallback) {
		this.frameCallback = frameCallback;
	}

	/**
	 * Processed frames are drawn into the recorder's surface from now on; null stops that.
	 */
	public synchronized void setRecorder(MediaRecorder recorder) {
		if (concurrentRecorder != null) {
			// cancel first: it wakes a draw thread that is blocked on an empty queue
			concurrentRecorder.cancel();
			concurrentRecorder.finish();
			concurrentRecorder = null;
		}
		if (recorder != null) {
			// the recorder's video has the frame size (see CameraFragment.createRecorder)
			concurrentRecorder = new ConcurrentRecorder(recorder, recorder.getSurface(), 1f);
			Bitmap[] frames = new Bitmap[RECORDER_FRAMES];
			for (int i = 0; i < frames.length; i++) {
				frames[i] = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
			}
			concurrentRecorder.startWithFrames(frames);
		}
	}

	/**
	 * Runs the listener on the frame and draws the result with the effects, watermark and dim
	 * colour, then hands it on to the recorder, the frame callback and the screen.
	 */
	protected void deliverFrame(CameraFrame frame) {
		Mat modified = listener != null ? listener.processFrame(frame) : frame.rgba();
		if (modified == null || modified.empty()) {
			return;
		}
		Bitmap bitmap = frameBitmap;
		if (bitmap == null || bitmap.getWidth() != modified.cols() || bitmap.getHeight() != modified.rows()) {
			bitmap = Bitmap.createBitmap(modified.cols(), modified.rows(), Bitmap.Config.ARGB_8888);
		}
		try {
			Utils.matToBitmap(modified, bitmap);
		} catch (Exception e) {
			Log.e(TAG, "frame conversion failed", e);
			return;
		}

		Canvas canvas = new Canvas(bitmap);
		synchronized (effects) {
			for (BaseEffect effect : effects) {
				effect.draw(canvas, bitmap, landmarks, faceRect);
			}
		}
		Bitmap mark = watermark;
		if (mark != null && !mark.isRecycled()) {
			drawWatermark(canvas, mark, bitmap.getWidth(), bitmap.getHeight());
		}
		if (Color.alpha(dimColor) != 0) {
			canvas.drawColor(dimColor);
		}

		recordFrame(bitmap);

		FrameProcessedListener callback = frameCallback;
		if (callback != null) {
			frameCallback = null;
			callback.onFrameProcessed(bitmap);
		}

		frameBitmap = bitmap;
		drawToScreen(bitmap);
	}

	/**
	 * The watermark goes into the bottom corner at a third of the frame width. It is drawn flipped,
	 * so it reads right once the frame is mirrored.
	 */
	private void drawWatermark(Canvas canvas, Bitmap mark, int width, int height) {
		float scale = width / 3f / mark.getWidth();
		float margin = width * 0.02f;
		Matrix matrix = new Matrix();
		matrix.postScale(-scale, scale);
		matrix.postTranslate(margin + mark.getWidth() * scale, height - margin - mark.getHeight() * scale);
		canvas.drawBitmap(mark, matrix, null);
	}

	private void recordFrame(Bitmap bitmap) {
		ConcurrentRecorder recorder;
		synchronized (this) {
			recorder = concurrentRecorder;
		}
		if (recorder == null || recorder.finished) {
			return;
		}
		Bitmap free = recorder.getFreeFrame();
		if (free != null) {
			Canvas canvas = new Canvas(free);
			canvas.drawBitmap(bitmap, mirrorMatrix(bitmap.getWidth(), bitmap.getHeight(), free.getWidth(), free.getHeight()), null);
			recorder.recordFrame(free);
		}
	}

	/**
	 * Maps a frame of the given size mirrored and scaled to fit, centred, into the target size.
	 */
	private Matrix mirrorMatrix(int width, int height, int targetWidth, int targetHeight) {
		float scale = Math.min(targetWidth / (float) width, targetHeight / (float) height);
		Matrix matrix = new Matrix();
		matrix.postScale(-scale, scale);
		matrix.postTranslate((targetWidth + width * scale) / 2f, (targetHeight - height * scale) / 2f);
		return matrix;
	}

	private void drawToScreen(Bitmap bitmap) {
		SurfaceHolder holder = getHolder();
		Canvas canvas = holder.lockCanvas();
		if (canvas == null) {
			// no surface: the view draws the frame itself
			drawInView = true;
			postInvalidate();
			return;
		}
		if (drawInView) {
			drawInView = false;
			postInvalidate();
		}
		try {
			canvas.drawColor(Color.BLACK, PorterDuff.Mode.SRC);
			canvas.drawBitmap(bitmap, mirrorMatrix(bitmap.getWidth(), bitmap.getHeight(), canvas.getWidth(), canvas.getHeight()), null);
		} finally {
			holder.unlockCanvasAndPost(canvas);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Bitmap bitmap = frameBitmap;
		if (drawInView && bitmap != null && !bitmap.isRecycled()) {
			canvas.drawColor(Color.BLACK);
			canvas.drawBitmap(bitmap, mirrorMatrix(bitmap.getWidth(), bitmap.getHeight(), getWidth(), getHeight()), null);
		}
	}
}
