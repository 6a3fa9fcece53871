/*
 * Runs a live camera preview that finds face landmarks on each frame, turns changes in two
 * landmark-distance ratios into face gestures, and hands the face data and the chosen effect of
 * every loaded chain to the camera view for drawing. onCreateView builds the controls, loads the
 * first effect, picks a camera and starts the view. The camera view then calls
 * onCameraViewStarted, processFrame once per frame, and onCameraViewStopped, and these calls share
 * the frame Mats, the tracking counters and the gesture baselines. Video recording needs
 * createRecorder to succeed before startRecording, and stopRecording saves a preview image and
 * sends it to the thumbnail.
 */
package com.mobile.bizo.liveeffects;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.CamcorderProfile;
import android.media.MediaActionSound;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.mobile.bizo.common.FileHelper;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.widget.TextFitTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.core.Point;

public class CameraFragment extends BaseAdFragment implements CameraFrameListener {
	/**
	 * Kept as a constant; no method of this class reads it.
	 */
	protected static final long FRAME_DELAY_MS = 500L;
	/**
	 * Passed to the FacePoseTracker constructor when tracking is set up.
	 */
	protected static final int MAX_CACHED_FRAMES = 20;
	/**
	 * Pixel budget for recorded video; createRecorder shrinks larger frame sizes to fit it while
	 * keeping the aspect ratio.
	 */
	protected static final long MAX_VIDEO_PIXELS = 1280 * 720;
	/**
	 * Passed to PowerOfTwoSampleSize, which picks the downscale factor for thumbnail bitmaps.
	 */
	protected static final long BITMAP_CACHE_SIZE = 64 * 1024;

	/**
	 * Bundle key that keeps the chosen camera across recreation of the fragment.
	 */
	protected static final String CAMERA_ID_INDEX_KEY = "cameraIdIndex";

	protected JavaCameraViewPortrait cameraView;

	protected Button dimButton;
	protected MediaRecorder recorder;
	protected View recordButton, photoButton, switchCameraButton;
	protected RoundedThumbnailView thumbnailView;
	protected ViewGroup bottomBar;

	protected ViewPager effectsPager;
	protected ImageViewPagerAdapter effectsAdapter;

	protected TextFitTextView effectNameView;

	protected EffectChain effectManager;
	protected List<EffectChain> effectManagers = new LinkedList<EffectChain>();
	protected MediaActionSound shutterSound;

	/**
	 * Filled in onCreateView with the front camera id first and then the back one, skipping any
	 * that is null, so it may hold zero, one or two ids.
	 */
	protected List<Integer> availableCameraIds = new ArrayList<Integer>();
	/**
	 * Index into availableCameraIds, not a camera id itself.
	 */
	protected int cameraIndex;
	/**
	 * Set only once the camera view has been enabled in onCreateView; onResume re-enables the view
	 * only when it is true.
	 */
	protected boolean cameraStarted;
	protected boolean cameraViewRunning;
	protected boolean processingStarted;

	/**
	 * Hold the frames of the last processFrame call; they are created when the view starts and
	 * released when it stops.
	 */
	protected Mat rgbaFrame, grayFrame;
	/**
	 * Preview size from onCameraViewStarted, which createRecorder uses as the requested video
	 * size.
	 */
	protected int frameWidth, frameHeight;
	protected boolean recording;

	protected SampleSizeCalculator sampleSizer;

	protected FacePoseTracker faceTracker;
	protected Point[] landmarks;
	protected boolean initialized;
	protected CameraCallback cameraCallback;
	protected File videoFile, previewFile;
	protected Bitmap overlayBitmap;

	/**
	 * Gesture state carried from frame to frame: faceTracked turns true after enough frames with a
	 * face, the baselines are running means of the first three ratios once tracked, and
	 * mouthOpen/eyebrowOpen store the previous frame's result so that only changes are reported to
	 * effects.
	 */
	protected boolean frameReady;
	protected long lastActionTime;
	protected boolean actionPending;

	protected boolean faceTracked;
	protected int stableFrameCount;
	protected int inBoundsCount;
	protected float mouthRatioBaseline;
	protected int mouthSampleCount;
	protected boolean mouthOpen;
	protected float eyebrowRatioBaseline;
	protected int eyebrowSampleCount;
	protected boolean eyebrowOpen;

	protected Bitmap watermarkBitmap;

	public enum CameraFailureReason {
		NO_CAMERA, INIT_FAILED
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			cameraCallback = (CameraCallback) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnCameraActionCallback");
		}

	}

	@Override
	public void onCameraViewStarted(int width, int height) {
		grayFrame = new Mat();
		rgbaFrame = new Mat();

		frameWidth = width;
		frameHeight = height;
		cameraViewRunning = true;
		refreshOverlay(true);
		refreshUi(true);
	}

	@Override
	public void onCameraViewStopped() {
		grayFrame.release();
		rgbaFrame.release();

		if (recording) {
			stopRecording();
		}
		cameraViewRunning = false;
		processingStarted = false;
		refreshOverlay(true);
		refreshUi(true);
	}

	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(getLayoutId(), container, false);

		watermarkBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.logo);

		effectNameView = (TextFitTextView) root.findViewById(R.id.coupon_name_view);
		effectNameView.setMaxLines(1);
		effectNameView.setOnClickListener(new CameraClickListener(this));

		cameraView = findCameraView(root);
		cameraView.setOnCameraNotConnectedCallback(new NoCameraListener(this));
		cameraView.setCvCameraViewListener(this);

		dimButton = (Button) root.findViewById(R.id.camera_change_button);
		dimButton.setOnClickListener(new DimColorClickListener(this));
		dimButton.setVisibility(View.INVISIBLE);

		recordButton = findShareButton(root);
		recordButton.setOnClickListener(new ShutterClickListener(this));

		photoButton = findGalleryButton(root);
		photoButton.setOnClickListener(new TakePhotoClickListener(this));

		switchCameraButton = findSettingsButton(root);
		switchCameraButton.setOnClickListener(new NextCameraClickListener(this));

		effectsPager = findPager(root);

		sampleSizer = new PowerOfTwoSampleSize(BITMAP_CACHE_SIZE);

		thumbnailView = findThumbnailView(root);

		// banner ad
		bottomBar = findOverlayGroup(root);
		if (bottomBar != null && !loadBanner(getEffectsApp().getBannerAdUnitId(), bottomBar)) {
			bottomBar.setVisibility(View.INVISIBLE);
		}
		initShutterSound();

		if (getMainActivity().isShapePredictorLoaded(true)) {
			initialized = true;
			faceTracker = new FacePoseTracker(MAX_CACHED_FRAMES);
			try {
				effectManager = createEffectManager();
				effectManager.load(getMainActivity(), 0);
				setupEffectPager(effectManager);
				// The manager is added to the list only when loading succeeded. When an effect cannot
				// be built (the factories throw it unchecked) the effect fields are cleared and no
				// effects run.
				effectManagers.add(effectManager);
			} catch (RuntimeException e) {
				Log.e("test", "Error while preparing effect manager", e);
				effectManager = null;
				effectsAdapter = null;
			}

			// Front comes first, so on a fresh start with both cameras cameraIndex 0 chooses the
			// front camera.
			Integer available[] = { CameraBridgeViewLive.getFirstFrontCameraId(), CameraBridgeViewLive.getFirstBackCameraId() };

			for (Integer availableCamera : available) {
				if (availableCamera != null) {
					availableCameraIds.add(availableCamera);
				}
			}

			if (availableCameraIds.size() > 0) {
				if (savedInstanceState != null) {
					cameraIndex = savedInstanceState.getInt(CAMERA_ID_INDEX_KEY, 0);
				} else {
					cameraIndex = 0;
				}
				cameraView.setCameraIndex(availableCameraIds.get(cameraIndex));
				cameraView.setMaxFrameSize(1280, 720);
				cameraView.enableView();
				cameraStarted = true;
			} else {
				cameraCallback.onCameraFailure(this, CameraFailureReason.NO_CAMERA);
			}

		} else {
			cameraCallback.onCameraFailure(this, CameraFailureReason.INIT_FAILED);
		}

		// Called directly with false because onCreateView already runs on the UI thread.
		refreshOverlay(false);
		refreshUi(false);
		updateNameVisibility();
		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (cameraView != null) {
			cameraView.disableView();
			cameraView.clearEffects();
			cameraView.setFaceData(null, null);
		}

		if (effectManager != null) {
			effectManager.release();
		}

		if (effectsPager != null) {
			effectsPager.setAdapter(null);
		}

		releaseShutterSound();

		if (watermarkBitmap != null) {
			watermarkBitmap.recycle();
			watermarkBitmap = null;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (cameraView != null) {
			cameraView.disableView();
		}

		if (effectManager != null) {
			effectManager.pause();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (cameraView != null && cameraStarted) {
			cameraView.enableView();
		}

		if (effectManager != null) {
			effectManager.resume();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(CAMERA_ID_INDEX_KEY, cameraIndex);
	}

	protected EffectChain createEffectManager() {
		return new EffectChain();
	}

	protected ImageViewPagerAdapter createEffectsAdapter() {
		return new ImageViewPagerAdapter(getActivity(), effectManager.getItems());
	}

	@SuppressLint("NewApi")
	protected void releaseShutterSound() {
		if (shutterSound != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				shutterSound.release();
			}
			shutterSound = null;
		}
	}

	protected int getLayoutId() {
		return R.layout.fragment_camera;
	}

	protected ViewGroup findOverlayGroup(View root) {
		return (ViewGroup) root.findViewById(R.id.overlay_group);
	}

	protected View findShareButton(View root) {
		return root.findViewById(R.id.share_button);
	}

	protected View findGalleryButton(View root) {
		return root.findViewById(R.id.gallery_button);
	}

	protected View findSettingsButton(View root) {
		return root.findViewById(R.id.settings_button);
	}

	protected RoundedThumbnailView findThumbnailView(View root) {
		return (RoundedThumbnailView) root.findViewById(R.id.thumbnail_view);
	}

	protected ViewPager findPager(View root) {
		return (ViewPager) root.findViewById(R.id.effects_pager);
	}

	protected JavaCameraViewPortrait findCameraView(View root) {
		return (JavaCameraViewPortrait) root.findViewById(R.id.camera_view);
	}

	/**
	 * Sizes the pager to 30% of the screen width, with a page margin of 1%; on a 1080 px wide
	 * screen that is 324 px with a 10 px margin. Eight pages are kept offscreen and children are
	 * not clipped, so neighbouring effect images stay visible.
	 */
	private void setupEffectPager(EffectChain manager) {
		DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
		int width = displaymetrics.widthPixels;
		ViewGroup.LayoutParams params = effectsPager.getLayoutParams();
		params.width = (int) (0.3f * width);
		effectsPager.setLayoutParams(params);

		effectsAdapter = createEffectsAdapter();
		effectsPager.addOnPageChangeListener(new PageChangeListener(this));
		effectsPager.setAdapter(effectsAdapter);
		effectsPager.setOffscreenPageLimit(8);
		effectsPager.setDescendantFocusability(ViewPager.FOCUS_AFTER_DESCENDANTS);
		effectsPager.setPageMargin((int) (width * 0.01f));
		effectsPager.setClipChildren(false);
	}

	/**
	 * Loads the effect at the given pager position into the main chain, then updates the name
	 * label, since its visibility depends on the new current effect.
	 */
	protected void applyEffect(int effectPos) {
		effectManager.load(getActivity(), effectPos);
		updateNameVisibility();
	}

	protected void saveImageToGallery(Context mainActivity, Bitmap workingBitmap, String name) {
		File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
		try {
			writeBitmap(mainActivity, workingBitmap, file, CompressFormat.PNG, false);

		} catch (IOException e) {
			Log.e("test", "saving error", e);
		}
	}

	/**
	 * Copies the Mat into a new ARGB_8888 bitmap of the same size, saves it as PNG, then recycles
	 * the temporary bitmap.
	 */
	protected void saveMatToGallery(Context mainActivity, Mat workingMat, String name) {
		Bitmap workingBitmap = Bitmap.createBitmap(workingMat.cols(), workingMat.rows(), Bitmap.Config.ARGB_8888);
		Utils.matToBitmap(workingMat, workingBitmap);

		saveImageToGallery(mainActivity, workingBitmap, name);
		workingBitmap.recycle();
	}

	/**
	 * Writes the bitmap at quality 100. Unless noMedia is set, the file is made readable by
	 * everyone and a media-scanner broadcast is sent so the gallery lists it; the stream is closed
	 * in finally and any error from close is ignored.
	 */
	public static void writeBitmap(Context context, Bitmap bitmap, File file, CompressFormat compressFormat, boolean noMedia) throws IOException {
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(compressFormat, 100, out);
			out.flush();
			if (!noMedia) {
				file.setReadable(true, false);
				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				intent.setData(Uri.fromFile(file.getAbsoluteFile()));
				context.sendBroadcast(intent);
			}
		} finally {
			try {
				out.close();
			} catch (Throwable ignore) {
			}
		}
	}

	@Override
	protected MainActivity getMainActivity() {
		return (MainActivity) getActivity();
	}

	@Override
	protected boolean loadBanner(String testDeviceId, ViewGroup bannerParent) {
		boolean bannerShown = super.loadBanner(testDeviceId, bannerParent);
		if (adView != null && bannerShown) {
			adView.setAdListener(new AdListenerImpl(this));
		}

		return bannerShown;
	}

	/**
	 * Pass true from camera-thread callbacks so the runnable is posted to the UI thread; when the
	 * fragment has no activity the update is skipped. Pass false only when already on the UI
	 * thread, where it runs at once.
	 */
	void refreshUi(boolean runOnUiThread) {
		Runnable runnable = new ControlsVisibilityRunnable(this);
		if (runOnUiThread) {
			Activity activity = getMainActivity();
			if (activity != null) {
				activity.runOnUiThread(runnable);
			}
		} else {
			runnable.run();
		}
	}

	void refreshOverlay(boolean runOnUiThread) {
		Runnable runnable = new VisibilityRunnable(this);
		if (runOnUiThread) {
			Activity activity = getMainActivity();
			if (activity != null) {
				activity.runOnUiThread(runnable);
			}
		} else {
			runnable.run();
		}
	}

	@Override
	public Mat processFrame(CameraFrame inputFrame) {
		long t0 = System.nanoTime();
		if (!processingStarted) {
			processingStarted = true;
			refreshUi(true);
		}

		rgbaFrame = inputFrame.rgba();
		grayFrame = inputFrame.gray();

		if (initialized) {
			landmarks = faceTracker.track(rgbaFrame, grayFrame, t0);

			boolean onMouth = false;
			boolean onEyebrows = false;

			if (landmarks != null) {
				// A face counts as tracked after 10 frames with landmarks, or after 3 frames in a
				// row whose face rectangle lies inside the frame; a frame outside the bounds
				// resets only the in-bounds run.
				if (!faceTracked) {
					stableFrameCount++;

					if (faceTracker.getFaceRect().isInside(0, 0, rgbaFrame.width(), rgbaFrame.height())) {
						inBoundsCount++;
					} else {
						inBoundsCount = 0;
					}

					faceTracked = stableFrameCount >= 10 || inBoundsCount >= 3;
				}

				if (faceTracked) {
					// The first three tracked frames build a running mean: samples 0.10, 0.12 and
					// 0.14 give 0.10, then 0.11, then 0.12. Later frames count as an open mouth
					// above 1.35 times that, which is 0.162 here.
					if (mouthSampleCount < 3) {
						mouthRatioBaseline = (mouthRatioBaseline * mouthSampleCount + computeMouthRatio(landmarks, faceTracker.getFaceRect())) / (mouthSampleCount + 1);
						mouthSampleCount++;
					} else {
						onMouth = computeMouthRatio(landmarks, faceTracker.getFaceRect()) > (mouthRatioBaseline * 1.35f);
						Log.i("gestureTest", "mouth ratio=" + (computeMouthRatio(landmarks, faceTracker.getFaceRect()) / mouthRatioBaseline));
					}

					// Same running mean as the mouth ratio, with a lower threshold of 1.1 times
					// the baseline, so a 0.12 baseline gives 0.132.
					if (eyebrowSampleCount < 3) {
						eyebrowRatioBaseline = (eyebrowRatioBaseline * eyebrowSampleCount + computeEyebrowRatio(landmarks, faceTracker.getFaceRect())) / (eyebrowSampleCount + 1);
						eyebrowSampleCount++;
					} else {
						onEyebrows = computeEyebrowRatio(landmarks, faceTracker.getFaceRect()) > (eyebrowRatioBaseline * 1.1f);
						Log.i("gestureTest", "eyebrows ratio=" + (computeEyebrowRatio(landmarks, faceTracker.getFaceRect()) / eyebrowRatioBaseline));
					}
				}
			} else {
				// Losing the face resets tracking and both baselines, so they are learned again
				// from the next three tracked frames.
				faceTracked = false;
				stableFrameCount = 0;
				inBoundsCount = 0;

				mouthSampleCount = 0;
				mouthRatioBaseline = 0;

				eyebrowSampleCount = 0;
				eyebrowRatioBaseline = 0;
			}

			// Effects are cleared and added again on every frame, so the view always shows the
			// current effect of each chain.
			cameraView.clearEffects();
			cameraView.setFaceData(landmarks, faceTracker.getFaceRect());

			boolean showWatermark = false;
			BaseEffect current;
			for (EffectChain manager : effectManagers) {
				if (manager == null)
					continue;

				current = manager.getCurrent();
				if (current != null) {
					// Effects are notified only when a gesture result differs from the previous
					// frame, not on every frame while it lasts.
					if (!mouthOpen && onMouth) {
						current.onGestureEnd(AbstractEffect.FaceGesture.OPEN_MOUTH);
					} else if (mouthOpen && !onMouth) {
						current.onGestureStart(AbstractEffect.FaceGesture.OPEN_MOUTH);
					}

					if (!eyebrowOpen && onEyebrows) {
						current.onGestureEnd(AbstractEffect.FaceGesture.RAISE_EYEBROWS);
					} else if (eyebrowOpen && !onEyebrows) {
						current.onGestureStart(AbstractEffect.FaceGesture.RAISE_EYEBROWS);
					}

					// once any effect is unavailable, the watermark stays on
					if (!showWatermark) {
						showWatermark = !current.isAvailable(getContext());
					}
				}
				cameraView.setFaceData(landmarks, faceTracker.getFaceRect());
				cameraView.addEffect(current);
			}

			cameraView.setWatermarkBitmap(showWatermark ? watermarkBitmap : null);

			// Saved after every chain has been notified, so that the next frame compares against
			// this frame's results.
			mouthOpen = onMouth;
			eyebrowOpen = onEyebrows;
		}

		long t1 = System.nanoTime();
		Log.i("test", "frame processing time=" + ((t1 - t0) / 1000000) + " ms");
		return rgbaFrame;
	}

	/**
	 * Vertical distance between landmarks 66 and 51 divided by the face width, so the ratio does
	 * not depend on how large the face appears in the frame.
	 */
	private float computeMouthRatio(Point[] landmarks, FaceRect faceRect) {
		return (float) (landmarks[66].y - landmarks[51].y) / computeFaceWidth(landmarks);
	}

	/**
	 * Mean of two vertical landmark distances (37 to 19 and 44 to 24), divided by the face width.
	 */
	private float computeEyebrowRatio(Point[] landmarks, FaceRect faceRect) {
		return (float) ((landmarks[37].y - landmarks[19].y) + (landmarks[44].y - landmarks[24].y)) / 2 / computeFaceWidth(landmarks);
	}

	/**
	 * Horizontal distance between the midpoint of landmarks 45 and 42 and the midpoint of
	 * landmarks 39 and 36.
	 */
	private float computeFaceWidth(Point[] landmarks) {
		return (float) ((landmarks[45].x + landmarks[42].x) / 2 - (landmarks[39].x + landmarks[36].x) / 2);
	}

	/**
	 * Errors from release are ignored so the finally block in stopRecording cannot throw.
	 */
	private void releaseRecorder() {
		try {
			recorder.release();
			recorder = null;
		} catch (Exception e) {

		}
	}

	private void stopRecording() {

		// The recorder is detached from the camera view before stop, so no frame is written to a
		// stopping recorder.
		cameraView.setRecorder(null);
		try {
			recorder.stop();
			playRecordStopSound();

			// The first frame of the new video is saved as the preview file and sent to the
			// thumbnail with the video as its source; if stopping fails, the partly written video
			// file is deleted.
			Bitmap saveBitmap = BitmapFiles.decodeFirstFrame(videoFile);
			BitmapFiles.encodeToFile(saveBitmap, previewFile);

			processBitmapForSave(saveBitmap, new GalleryVideoSource(videoFile, previewFile), true, true);

			FileHelper.scanMedia(getMainActivity(), videoFile);
		} catch (final RuntimeException stopException) {
			Log.e("test", "recorder stop has failed");
			videoFile.delete();
		} finally {
			releaseRecorder();
		}
		recording = false;
	}

	@SuppressLint("NewApi")
	protected boolean playRecordStartSound() {
		return playSound(MediaActionSound.START_VIDEO_RECORDING);
	}

	@SuppressLint("NewApi")
	protected boolean playRecordStopSound() {
		return playSound(MediaActionSound.STOP_VIDEO_RECORDING);
	}

	/**
	 * Needs a recorder that createRecorder has prepared. The view gets the recorder before start
	 * so frames flow as soon as recording begins.
	 */
	protected void startRecording() {
		clearThumbnail();

		cameraView.setRecorder(recorder);
		recorder.start();
		recording = true;
		playRecordStartSound();
	}

	/**
	 * The effect name is shown only while the current effect is not available; it is hidden when
	 * there is no chain or no current effect.
	 */
	protected void updateNameVisibility() {
		boolean visible = false;
		if (effectManager != null) {
			BaseEffect current = effectManager.getCurrent();
			if (current != null) {
				visible = !current.isAvailable(getMainActivity());
			}
		}
		effectNameView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	protected void clearThumbnail() {
		if (thumbnailView != null) {
			thumbnailView.clear();
		}
	}

	@SuppressLint("NewApi")
	protected void initShutterSound() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			shutterSound = new MediaActionSound();
		}
	}

	/**
	 * Recording uses a surface video source, so it is offered only from Lollipop on.
	 */
	protected boolean supportsVideoRecording() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	/**
	 * Clears the old thumbnail and arms the camera view to report the next processed frame to
	 * FrameProcessedListener.
	 */
	protected void setFrameCallback() {
		clearThumbnail();
		cameraView.setOnFrameProcessedCallback(new FrameProcessedListener(this));
	}

	/**
	 * Starts or stops recording; when the recorder cannot be prepared nothing starts. The UI is
	 * refreshed directly, so this must be called on the UI thread.
	 */
	protected void toggleRecording() {
		if (supportsVideoRecording()) {
			if (recording) {
				stopRecording();
			} else {
				recorder = createRecorder(frameWidth, frameHeight);
				if (recorder != null) {
					startRecording();
				}
			}
		}
		refreshOverlay(false);
		refreshUi(false);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	protected MediaRecorder createRecorder(int width, int height) {
		MediaRecorder rec = null;
		if (supportsVideoRecording()) {

			rec = new MediaRecorder();
			boolean recordAudio = getMainActivity().isPermissionGranted(Manifest.permission.RECORD_AUDIO);

			rec.setVideoSource(MediaRecorder.VideoSource.SURFACE);
			if (recordAudio) {
				rec.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
			}
			CamcorderProfile camcorderProfile = CamcorderProfile.get(availableCameraIds.get(cameraIndex), CamcorderProfile.QUALITY_HIGH);
			if (camcorderProfile == null) {
				camcorderProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
			}
			Log.i("test", "QualityHigh profile: frameWidth=" + camcorderProfile.videoFrameWidth + ", frameHeight=" + camcorderProfile.videoFrameHeight + ", bitrate=" + camcorderProfile.videoBitRate);
			float totalPixels = width * height;
			// Scale keeps the pixel count within MAX_VIDEO_PIXELS: 1920x1080 is 2073600 pixels,
			// the factor is 2.25, the scale is 1.5, and the video becomes 1280x720. Sizes at or
			// under the budget keep factor 1 and stay unchanged.
			float factor = Math.max(1, totalPixels / MAX_VIDEO_PIXELS);
			final double scale = Math.sqrt(factor);
			camcorderProfile.videoFrameWidth = (int) (width / scale);
			camcorderProfile.videoFrameHeight = (int) (height / scale);
			Log.i("test", "profile modified: frameWidth=" + camcorderProfile.videoFrameWidth + ", frameHeight=" + camcorderProfile.videoFrameHeight + ", bitrate=" + camcorderProfile.videoBitRate);
			rec.setOutputFormat(camcorderProfile.fileFormat);
			rec.setVideoFrameRate(camcorderProfile.videoFrameRate);
			rec.setVideoSize(camcorderProfile.videoFrameWidth, camcorderProfile.videoFrameHeight);
			rec.setVideoEncodingBitRate(camcorderProfile.videoBitRate);
			rec.setVideoEncoder(camcorderProfile.videoCodec);
			if (recordAudio) {
				rec.setAudioEncodingBitRate(camcorderProfile.audioBitRate);
				rec.setAudioChannels(camcorderProfile.audioChannels);
				rec.setAudioSamplingRate(camcorderProfile.audioSampleRate);
				rec.setAudioEncoder(camcorderProfile.audioCodec);
			}
			// A new video file and its matching preview file are created on each call;
			// stopRecording later writes the preview and deletes the video if stopping fails.
			videoFile = ExternalStorageFiles.createVideoFile(getMainActivity());
			previewFile = ExternalStorageFiles.createPreviewFile(getMainActivity(), videoFile);
			rec.setOutputFile(videoFile.getAbsolutePath());
			try {
				rec.prepare();
			} catch (Exception e) {
				rec.release();
				rec = null;
				Log.e("test", "recorder exception", e);
			}
		}
		return rec;
	}

	/**
	 * Draws the frame mirrored horizontally about its centre into overlayBitmap, which is reused
	 * while the size stays the same and recreated otherwise. The shutter sound is skipped during
	 * recording.
	 */
	protected void setMirroredFrame(Bitmap bitmap) {
		frameReady = true;
		if (overlayBitmap == null || overlayBitmap.getWidth() != bitmap.getWidth() || overlayBitmap.getHeight() != bitmap.getHeight()) {
			if (overlayBitmap != null) {
				overlayBitmap.recycle();
			}
			overlayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
		}
		Canvas canvas = new Canvas(overlayBitmap);

		Matrix matrix = new Matrix();
		matrix.postScale(-1, 1, overlayBitmap.getWidth() / 2, overlayBitmap.getHeight() / 2);
		canvas.drawBitmap(bitmap, matrix, null);

		try {
			// Detaches the bitmap from the canvas; any exception from this is ignored.
			canvas.setBitmap(null);
		} catch (Exception swallow) {

		}

		cameraCallback.onPhotoCaptured(this, overlayBitmap, new BitmapCallback(this));

		if (!recording) {
			playShutterSound();
		}
	}

	@Override
	protected void setBannerHidden(boolean hidden) {
		super.setBannerHidden(hidden);
		if (bottomBar != null) {
			bottomBar.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
		}

		updateNameVisibility();
	}

	/**
	 * Fills the input with the view's current dim colour as alpha,red,green,blue, or leaves it
	 * empty when there is no camera view.
	 */
	protected void showDimColorDialog() {
		final EditText editText = new EditText(getActivity());
		String dimColorStr = "";
		if (cameraView != null) {
			int dimColor = cameraView.getDimColor();
			dimColorStr = Color.alpha(dimColor) + "," + Color.red(dimColor) + "," + Color.green(dimColor) + "," + Color.blue(dimColor);
		}
		editText.setText(dimColorStr);

		new AlertDialog.Builder(getActivity()).setTitle("Dim color").setMessage("Format: alpha,red,green,blue. Each value between 0 and 255.").setView(editText)
				.setPositiveButton(android.R.string.ok, new DimColorOkListener(this, editText)).setNegativeButton(android.R.string.cancel, null).create().show();
	}

	@SuppressLint("NewApi")
	protected boolean playShutterSound() {
		return playSound(MediaActionSound.SHUTTER_CLICK);
	}

	@SuppressLint("NewApi")
	protected boolean playSound(int sound) {
		boolean result = false;
		if (shutterSound != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				shutterSound.play(sound);
				result = true;
			}
		}
		return result;
	}

	/**
	 * Does nothing without a thumbnail view or bitmap. The bitmap is downscaled by the sample size
	 * (2 turns 1000x800 into 500x400). When no scaling happened and recycleWorking is set, a copy
	 * is used, so the cached bitmap is not the same object as the working bitmap passed on with
	 * that flag.
	 */
	protected void processBitmapForSave(Bitmap workingBitmap, MediaSource source, boolean saveToGallery, boolean recycleWorking) {
		if (thumbnailView != null && workingBitmap != null) {

			int sampleSize = sampleSizer.getSampleSize(workingBitmap.getWidth(), workingBitmap.getHeight());

			final Bitmap cacheBitmap;
			if (sampleSize > 1) {
				cacheBitmap = Bitmap.createScaledBitmap(workingBitmap, workingBitmap.getWidth() / sampleSize, workingBitmap.getHeight() / sampleSize, false);
			} else {
				cacheBitmap = workingBitmap;
			}

			final Bitmap finalCacheBitmap;
			if (recycleWorking && workingBitmap == cacheBitmap) {
				finalCacheBitmap = workingBitmap.copy(workingBitmap.getConfig(), false);
			} else {
				finalCacheBitmap = cacheBitmap;
			}

			// The thumbnail is applied on the UI thread because this can run on the camera thread.
			getMainActivity().runOnUiThread(new BitmapApplyTask(this, saveToGallery, source, finalCacheBitmap, recycleWorking, workingBitmap));
		}
	}
}
