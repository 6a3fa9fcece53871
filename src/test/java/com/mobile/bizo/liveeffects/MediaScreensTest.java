package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.mobile.bizo.oldfacecamera.AppDriver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The gallery, photo and video screens on photos and videos placed where the app saves them.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaScreensTest {
	private static final long NOW = 1700000000000L;
	private AppDriver driver;
	private MainActivity activity;

	@BeforeClass
	public static void standIn() throws Exception {
		AppDriver.pointAtStandIn();
	}

	@Before
	public void startApp() throws Exception {
		driver = new AppDriver();
		activity = (MainActivity) driver.start();
		MainActivityTest.answerFirstRun(driver);
	}

	@Test
	public void galleryListsNewestFirstWithThumbnails() throws Exception {
		File old = photo("photo20240101T000000.jpg", NOW - 3000, true);
		File video = video(NOW - 2000);
		File young = photo("photo20240101T000002.jpg", NOW - 1000, true);

		GridView grid = openGallery();

		assertEquals(3, grid.getAdapter().getCount());
		assertEquals(young, item(grid, 0).file);
		assertEquals(video, item(grid, 1).file);
		assertEquals(Integer.valueOf(LayoutIds.galleryVideo), item(grid, 1).resourceId);
		assertEquals(old, item(grid, 2).file);
		for (int i = 0; i < 3; i++) {
			File thumb = item(grid, i).thumbFile;
			for (int wait = 0; wait < 20 && activity.getBitmapLoader().getBitmap(thumb) == null; wait++) {
				driver.command("wait 100");
			}
			assertNotNull(thumb.getName(), activity.getBitmapLoader().getBitmap(thumb));
		}
		driver.command("wait 100");
		// the cell shows the thumbnail, not a background painted over it
		View cell = grid.getChildAt(0);
		Bitmap shown = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
		cell.draw(new Canvas(shown));
		int pixel = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 3);
		assertEquals(0x99, Color.blue(pixel), 12);
		assertEquals(0x33, Color.red(pixel), 12);
	}

	@Test
	public void emptyGalleryShowsNoItemsMessage() throws Exception {
		GridView grid = openGallery();

		assertEquals(0, grid.getAdapter().getCount());
		assertEquals(activity.getString(R.string.no_items), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void photoOpensZoomsAndPans() throws Exception {
		photo("photo20240101T000000.jpg", NOW, true);
		open(openGallery(), 0);

		PhotoView photoView = ((PhotoFragment) activity.getCurrentFragment()).photoView;
		assertEquals(80, photoView.getBaseBitmap().getWidth());
		float[] fit = values(photoView);
		long time = SystemClock.uptimeMillis();
		touch(photoView, time, MotionEvent.ACTION_DOWN, 100, 100);
		touch(photoView, time + 10, MotionEvent.ACTION_MOVE, 130, 120);
		touch(photoView, time + 20, MotionEvent.ACTION_UP, 130, 120);
		float[] panned = values(photoView);
		assertEquals(fit[Matrix.MTRANS_X] + 30, panned[Matrix.MTRANS_X], 0.01f);
		assertEquals(fit[Matrix.MTRANS_Y] + 20, panned[Matrix.MTRANS_Y], 0.01f);

		touch(photoView, time + 100, MotionEvent.ACTION_DOWN, 160, 200);
		touch(photoView, time + 110, MotionEvent.ACTION_UP, 160, 200);
		touch(photoView, time + 200, MotionEvent.ACTION_DOWN, 160, 200);
		touch(photoView, time + 210, MotionEvent.ACTION_UP, 160, 200);
		assertEquals(fit[Matrix.MSCALE_X] * 1.5f, values(photoView)[Matrix.MSCALE_X], 0.01f);
	}

	@Test
	public void photoShareOpensChooserWithProviderUri() throws Exception {
		File photo = photo("photo20240101T000000.jpg", NOW, true);
		open(openGallery(), 0);

		driver.command("click photo_fragment_share_button");

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals("content", uri.getScheme());
		assertEquals(activity.getPackageName() + ".shareprovider", uri.getAuthority());
		assertTrue(uri.getPath().endsWith(photo.getName()));
	}

	@Test
	public void photoDeleteAsksThenRemovesFileAndItem() throws Exception {
		File old = photo("photo20240101T000000.jpg", NOW - 1000, true);
		File young = photo("photo20240101T000002.jpg", NOW, true);
		open(openGallery(), 0);

		driver.command("click photo_fragment_back_button");
		assertTrue(driver.screen(), driver.screen().contains(activity.getString(R.string.video_player_fragment_confirm_delete)));
		driver.command("dialog positive");

		assertFalse(young.exists());
		assertTrue(activity.getCurrentFragment() instanceof GalleryFragment);
		GridView grid = (GridView) driver.findView("gridview");
		assertEquals(1, grid.getAdapter().getCount());
		assertEquals(old, item(grid, 0).file);
	}

	@Test
	public void videoControlsActOnThePlayer() throws Exception {
		File video = video(NOW);
		ShadowVideoView player = openVideo(video);
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
		for (String button : new String[] { "share", "rew", "pause", "ffwd", "delete" }) {
			assertEquals(button + " shows its word whole", 1, ((TextView) driver.findView("video_controller_" + button)).getLineCount());
		}

		driver.command("click video_controller_pause");
		assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
		driver.command("click video_controller_pause");
		assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

		driver.command("click video_controller_ffwd");
		assertEquals(15000, playerFragment().getCurrentPosition());
		driver.command("click video_controller_rew");
		assertEquals(10000, playerFragment().getCurrentPosition());
	}

	@Test
	public void videoShareAndDelete() throws Exception {
		File video = video(NOW);
		openVideo(video);

		driver.command("click video_controller_share");
		// shared once the scanner has answered with the file's content URI
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertTrue(shared.toString(), shared.toString().startsWith("content://media/external/video/media/"));

		driver.command("click video_controller_delete");
		driver.command("dialog positive");
		assertFalse(video.exists());
		assertTrue(activity.getCurrentFragment() instanceof GalleryFragment);
		assertEquals(0, ((GridView) driver.findView("gridview")).getAdapter().getCount());
	}

	@Test
	public void undecodableFilesTakeTheErrorPath() throws Exception {
		photo("photo20240101T000000.jpg", NOW - 1000, false);
		File video = video(NOW);
		open(openGallery(), 1);
		assertEquals(activity.getString(R.string.photo_fragment_deleted), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.getCurrentFragment() instanceof GalleryFragment);

		ShadowVideoView player = openVideo(video);
		player.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		driver.command("wait 100");
		assertEquals(activity.getString(R.string.video_player_fragment_shared_with_watermark), ShadowToast.getTextOfLatestToast());
		assertTrue(activity.getCurrentFragment() instanceof GalleryFragment);
	}

	private GridView openGallery() throws Exception {
		activity.onGallerySelected(null);
		driver.command("wait 600");
		return (GridView) driver.findView("gridview");
	}

	private void open(GridView grid, int position) throws Exception {
		grid.performItemClick(null, position, position);
		driver.command("wait 600");
	}

	/** Opens the newest gallery item, a video, and lets the player report it is prepared. */
	private ShadowVideoView openVideo(File video) throws Exception {
		open(openGallery(), 0);
		ShadowVideoView player = shadowOf(playerFragment().videoView);
		assertEquals(video.getAbsolutePath(), player.getVideoPath());
		player.setDuration(60000);
		player.getOnPreparedListener().onPrepared(new MediaPlayer());
		driver.command("wait 100");
		return player;
	}

	private VideoPlayerFragment playerFragment() {
		return (VideoPlayerFragment) activity.getCurrentFragment();
	}

	private static MediaSource item(GridView grid, int position) {
		return (MediaSource) grid.getAdapter().getItem(position);
	}

	/** A photo in the folder the app saves photos in: an 80x60 JPEG, or bytes no decoder reads. */
	private File photo(String name, long modified, boolean decodable) throws IOException {
		File file = new File(PhotoFiles.createPhotoFileDefault(activity).getParentFile(), name);
		if (decodable) {
			writeJpeg(file);
		} else {
			write(file, "not a photo");
		}
		file.setLastModified(modified);
		return file;
	}

	/** A video where the app saves videos, with the thumbnail the app makes for it. */
	private File video(long modified) throws IOException {
		File video = ExternalStorageFiles.createVideoFile(activity);
		write(video, "video data");
		writeJpeg(ExternalStorageFiles.createPreviewFile(activity, video));
		video.setLastModified(modified);
		return video;
	}

	private static void writeJpeg(File file) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(0xFF336699);
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
	}

	private static void write(File file, String text) throws IOException {
		try (OutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		}
	}

	private static float[] values(PhotoView view) {
		float[] values = new float[9];
		view.getBaseCurrentMatrix().getValues(values);
		return values;
	}

	private static void touch(PhotoView view, long time, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}
}
