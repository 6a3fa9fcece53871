package com.mobile.bizo.liveeffects;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.SparseArray;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A 200x100 photo in a 400x400 view: the fit scale is 2, the zoom limits are 0.2 and 5.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {
	private PhotoView view;
	private Bitmap photo;
	private long time;

	@Before
	public void setUp() {
		view = new PhotoView(RuntimeEnvironment.getApplication());
		view.setId(7);
		view.layout(0, 0, 400, 400);
		photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		view.setBitmap(photo, false, false);
		time = SystemClock.uptimeMillis();
	}

	@Test
	public void dragPansThePhoto() {
		touch(MotionEvent.ACTION_DOWN, 200, 200);
		touch(MotionEvent.ACTION_MOVE, 250, 220);
		touch(MotionEvent.ACTION_UP, 250, 220);

		assertEquals(50f, value(Matrix.MTRANS_X), 0.01f);
		assertEquals(100f + 20f, value(Matrix.MTRANS_Y), 0.01f);
		assertEquals(1, view.undoList.size());
	}

	@Test
	public void pinchZoomsUpToTheLimit() {
		touch(MotionEvent.ACTION_DOWN, 150, 200);
		pinch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100);
		pinch(MotionEvent.ACTION_MOVE, 150);
		assertEquals(2f * 1.5f, value(Matrix.MSCALE_X), 0.01f);

		pinch(MotionEvent.ACTION_MOVE, 1000);
		assertEquals(5f, value(Matrix.MSCALE_X), 0.01f);
	}

	@Test
	public void doubleTapZoomsIn() {
		touch(MotionEvent.ACTION_DOWN, 200, 200);
		touch(MotionEvent.ACTION_UP, 200, 200);
		time += 100;
		touch(MotionEvent.ACTION_DOWN, 200, 200);
		touch(MotionEvent.ACTION_UP, 200, 200);

		assertEquals(2f * view.getDoubleTapScaleFactor(), value(Matrix.MSCALE_X), 0.01f);
	}

	@Test
	public void zoomAndPositionSurviveRecreation() {
		view.centerZoom(2f);
		touch(MotionEvent.ACTION_DOWN, 200, 200);
		touch(MotionEvent.ACTION_MOVE, 150, 180);
		touch(MotionEvent.ACTION_UP, 150, 180);
		float[] before = new float[9];
		view.getBaseCurrentMatrix().getValues(before);
		SparseArray<Parcelable> state = new SparseArray<Parcelable>();
		view.saveHierarchyState(state);

		PhotoView restored = new PhotoView(RuntimeEnvironment.getApplication());
		restored.setId(7);
		restored.restoreHierarchyState(state);
		restored.layout(0, 0, 400, 400);
		restored.setBitmap(photo, false, true);

		float[] after = new float[9];
		restored.getBaseCurrentMatrix().getValues(after);
		assertArrayEquals(before, after, 0.01f);
		assertEquals(1, restored.undoList.size());
	}

	private float value(int index) {
		float[] values = new float[9];
		view.getBaseCurrentMatrix().getValues(values);
		return values[index];
	}

	private void touch(int action, float x, float y) {
		time += 10;
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		view.onTouchEvent(event);
		event.recycle();
	}

	/** Two fingers, the first at (150, 200), the second spread px to its right. */
	private void pinch(int action, float spread) {
		time += 10;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 150 + i * spread;
			coords[i].y = 200;
		}
		MotionEvent event = MotionEvent.obtain(time, time, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
		view.onTouchEvent(event);
		event.recycle();
	}
}
