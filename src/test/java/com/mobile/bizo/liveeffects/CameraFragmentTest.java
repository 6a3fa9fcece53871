package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.mobile.bizo.oldfacecamera.AppDriver;
import com.mobile.bizo.oldfacecamera.OldFaceApp;
import com.mobile.bizo.oldfacecamera.OldFaceCameraFragment;
import com.mobile.bizo.oldfacecamera.OldFaceMainActivity;
import com.mobile.bizo.oldfacecamera.RecorderShadow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Point;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The camera screen as the app opens it from the menu, on a device with a front (id 0) and a back
 * (id 1) camera; preview frames are made from a face photo.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {
	private static final int FRONT = 0;
	private static final int BACK = 1;
	/** An effect of OldFaceEffects that needs the full version. */
	private static final int LOCKED_EFFECT = 2;

	private ActivityController<OldFaceMainActivity> controller;
	private MainActivity activity;

	@Before
	public void addCameras() {
		ShadowCamera.clearCameraInfo();
		addCamera(FRONT, Camera.CameraInfo.CAMERA_FACING_FRONT);
		addCamera(BACK, Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	@After
	public void closeCamera() {
		if (controller != null) {
			controller.pause();
		}
	}

	@Test
	public void cameraOpensAfterThePermissionIsGranted() {
		startApp();
		activity.onCameraSelected(null);
		idle();
		assertFalse(activity.getCurrentFragment() instanceof CameraFragment);

		grantPermissions();
		activity.onRequestPermissionsResult(MainActivity.PERMISSION_REQUEST_CODE, new String[] { Manifest.permission.CAMERA },
				new int[] { PackageManager.PERMISSION_GRANTED });
		idle();
		closeAd();

		CameraFragment fragment = (CameraFragment) activity.getCurrentFragment();
		assertTrue(fragment instanceof OldFaceCameraFragment);
		assertNotNull(fragment.cameraView.camera);
		assertEquals(FRONT, ShadowCamera.getLastOpenedCameraId());
	}

	@Test
	public void previewFramesAreTrackedAndTheEffectIsDrawnOnTheFace() {
		final CameraFragment fragment = openCamera();

		showFaceUntil(fragment, () -> effectOnNose(fragment));

		assertEquals(68, fragment.landmarks.length);
		// away from the face the frame is as the camera saw it
		assertFalse(isGreen(fragment.cameraView.frameBitmap.getPixel(10, 10)));
	}

	@Test
	public void swipingThePagerChangesTheEffectAndALockedOneShowsItsLabelAndTheWatermark() {
		final CameraFragment fragment = openCamera();
		BaseEffect first = fragment.effectManager.getCurrent();
		assertEquals(View.GONE, fragment.effectNameView.getVisibility());

		fragment.effectsPager.setCurrentItem(LOCKED_EFFECT);
		idle();

		assertNotSame(first, fragment.effectManager.getCurrent());
		assertEquals(View.VISIBLE, fragment.effectNameView.getVisibility());
		// the watermark (half-clear white) in the bottom corner of the grey background
		showFaceUntil(fragment, () -> hasWhite(fragment.cameraView.frameBitmap, 0, 560, 200, 640));
	}

	@Test
	public void photoButtonSavesAJpegWithTheEffectAndShowsItsThumbnailWhichOpensIt() {
		final CameraFragment fragment = openCamera();
		showFaceUntil(fragment, () -> effectOnNose(fragment));
		Point nose = fragment.landmarks[30].clone();

		passClickGuard();
		fragment.photoButton.performClick();
		showFaceUntil(fragment, () -> fragment.thumbnailView.bitmap != null);

		List photos = PhotoFiles.listAllPhotos(activity);
		assertEquals(1, photos.size());
		File photo = (File) photos.get(0);
		assertTrue(photo.getName().endsWith(".jpg"));
		Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
		// saved as the screen shows it: mirrored
		assertTrue(isGreen(saved.getPixel(saved.getWidth() - 1 - (int) nose.x, (int) nose.y)));
		assertEquals(View.VISIBLE, fragment.thumbnailView.getVisibility());

		fragment.thumbnailView.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

		assertTrue(activity.getCurrentFragment() instanceof PhotoFragment);
	}

	@Test
	public void recordButtonRecordsLeavingTheVideoAndItsThumbnailButALockedEffectOffersTheUpgrade() throws Exception {
		ShadowCamcorderProfile.addProfile(FRONT, CamcorderProfile.QUALITY_HIGH,
				ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_HIGH, MediaRecorder.OutputFormat.MPEG_4,
						MediaRecorder.VideoEncoder.H264, 1000000, 30, 640, 480, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
		final CameraFragment fragment = openCamera();
		showFaceUntil(fragment, () -> fragment.processingStarted);

		passClickGuard();
		fragment.recordButton.performClick();

		assertTrue(fragment.recording);
		RecorderShadow recorder = Shadow.extract(fragment.recorder);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
		File video = fragment.videoFile;
		assertEquals(video.getAbsolutePath(), recorder.getOutputPath());
		showFaceUntil(fragment, () -> recorder.getFramesRecorded() > 0);

		passClickGuard();
		fragment.recordButton.performClick();
		idle();

		assertFalse(fragment.recording);
		assertTrue(ExternalStorageFiles.listAllVideos(activity).contains(video));
		assertTrue(ExternalStorageFiles.getThumbnail(activity, video).length() > 0);
		assertNotNull(fragment.thumbnailView.bitmap);

		fragment.effectsPager.setCurrentItem(LOCKED_EFFECT);
		idle();
		passClickGuard();
		fragment.recordButton.performClick();
		idle();

		assertFalse(fragment.recording);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog != null && dialog.isShowing());
	}

	@Test
	public void theRecorderFinishesAfterItsLastFrameWhileItsThreadWaitsForTheNext() throws Exception {
		MediaRecorder mediaRecorder = new MediaRecorder();
		mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
		mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		mediaRecorder.setVideoSize(64, 48);
		mediaRecorder.setOutputFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.mp4").getPath());
		mediaRecorder.prepare();
		ConcurrentRecorder recorder = new ConcurrentRecorder(mediaRecorder, mediaRecorder.getSurface(), 1f);
		recorder.startWithFrames(new Bitmap[] { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888) });
		recorder.recordFrame(recorder.getFreeFrame());
		// the frame comes back once drawn, and the thread goes on to wait for the next one
		assertNotNull(recorder.getFreeFrame());
		Thread.sleep(200);

		Thread finish = new Thread(recorder::finish);
		finish.start();
		finish.join(5000);
		boolean hung = finish.isAlive();
		recorder.cancel();

		assertFalse(hung);
		assertEquals(1, ((RecorderShadow) Shadow.extract(mediaRecorder)).getFramesRecorded());
	}

	@Test
	public void switchButtonMovesToTheOtherCamera() {
		final CameraFragment fragment = openCamera();
		assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, fragment.cameraView.cameraFacing);
		showFaceUntil(fragment, () -> fragment.switchCameraButton.getVisibility() == View.VISIBLE);

		passClickGuard();
		fragment.switchCameraButton.performClick();

		assertEquals(BACK, ShadowCamera.getLastOpenedCameraId());
		assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, fragment.cameraView.cameraFacing);
	}

	@Test
	public void withoutACameraTheScreenSaysSoAndCloses() {
		ShadowCamera.clearCameraInfo();

		startApp();
		grantPermissions();
		activity.onCameraSelected(null);
		idle();
		closeAd();

		assertFalse(activity.getCurrentFragment() instanceof CameraFragment);
		assertEquals(activity.getString(R.string.common_info_processing), shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
	}

	@Test
	public void aPhotoThatCannotBeSavedIsReportedWithoutAPath() throws Exception {
		OldFaceApp app = (OldFaceApp) RuntimeEnvironment.getApplication();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// a file where the app's photo folder should be: nothing can be written there
		new FileOutputStream(new File(app.getFilesDir(), app.getAppName())).close();
		final String[] path = { "none" };
		Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		ProcessImageTask owner = new ProcessImageTask(null, bitmap, result -> path[0] = result);

		new PhotoTaskHelper(null, null).startTask(new SaveImageTask(app, bitmap), false, false, new SaveResultListener(owner));
		waitUntil(() -> !"none".equals(path[0]));

		assertNull(path[0]);
	}

	private void startApp() {
		controller = Robolectric.buildActivity(OldFaceMainActivity.class).setup();
		activity = controller.get();
	}

	private void grantPermissions() {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** The menu's camera button with the permissions granted. */
	private CameraFragment openCamera() {
		startApp();
		grantPermissions();
		activity.onCameraSelected(null);
		idle();
		closeAd();
		return (CameraFragment) activity.getCurrentFragment();
	}

	/**
	 * The ad shown before the camera (the house ads window), if one is up, is closed. Robolectric's
	 * showDialog(int, Bundle) never reaches the window's onCreateDialog(int, Bundle), so its dialog
	 * cannot be dismissed: the ad's callback is told it closed.
	 */
	private void closeAd() {
		if (activity.adShown) {
			new AdClosedCallback(activity).onAdClosed(activity);
			idle();
		}
	}

	private static void addCamera(int id, int facing) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		info.facing = facing;
		ShadowCamera.addCameraInfo(id, info);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The buttons ignore clicks within 500 ms of the last one. */
	private static void passClickGuard() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Hands the open camera preview frames of the face until the condition holds. */
	private void showFaceUntil(CameraFragment fragment, BooleanSupplier condition) {
		byte[] frame = faceFrame(fragment.cameraView);
		long end = System.currentTimeMillis() + 60000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("the screen never showed it");
			}
			Camera camera = fragment.cameraView.camera;
			if (camera != null) {
				shadowOf(camera).invokePreviewCallback(frame);
			}
			pause();
		}
	}

	private static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("it never happened");
			}
			pause();
		}
	}

	private static void pause() {
		try {
			Thread.sleep(50);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		idle();
	}

	private static boolean effectOnNose(CameraFragment fragment) {
		Point[] landmarks = fragment.landmarks;
		Bitmap frame = fragment.cameraView.frameBitmap;
		return landmarks != null && frame != null && isGreen(frame.getPixel((int) landmarks[30].x, (int) landmarks[30].y));
	}

	private static boolean hasWhite(Bitmap frame, int left, int top, int right, int bottom) {
		for (int y = top; frame != null && y < bottom; y++) {
			for (int x = left; x < right; x++) {
				int color = frame.getPixel(x, y);
				if (Color.red(color) > 190 && Color.green(color) > 190 && Color.blue(color) > 190) {
					return true;
				}
			}
		}
		return false;
	}

	/** The mask of the first effects is a plain green face. */
	private static boolean isGreen(int color) {
		return Color.green(color) > Color.red(color) + 30 && Color.green(color) > Color.blue(color) + 30;
	}

	/**
	 * The face photo on grey in a portrait frame (the preview size turned), handed over as the
	 * camera gives it: turned back to landscape, as NV21.
	 */
	private byte[] faceFrame(JavaCameraViewPortrait view) {
		Bitmap face;
		try (InputStream in = getClass().getResourceAsStream("face.jpg")) {
			face = BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Camera.Size size = view.camera.getParameters().getPreviewSize();
		Bitmap portrait = Bitmap.createBitmap(size.height, size.width, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(portrait);
		canvas.drawColor(Color.GRAY);
		int side = size.height * 3 / 4;
		Matrix place = new Matrix();
		place.setScale(side / (float) face.getWidth(), side / (float) face.getHeight());
		place.postTranslate((size.height - side) / 2f, (size.width - side) / 2f);
		canvas.drawBitmap(face, place, null);
		// JavaCameraFrame turns the front camera's frame a quarter anticlockwise, the back one's
		// it transposes
		Matrix turn = new Matrix();
		if (view.cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			turn.setRotate(90);
		} else {
			turn.setRotate(90);
			turn.postScale(-1, 1);
		}
		return AppDriver.toNv21(Bitmap.createBitmap(portrait, 0, 0, portrait.getWidth(), portrait.getHeight(), turn, false));
	}
}
