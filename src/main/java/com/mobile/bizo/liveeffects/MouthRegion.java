/*
 * Derives a rectangle from landmarks 60, 63 and 64, reusing one Rect across calls.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import org.opencv.core.Point;

public class MouthRegion implements RectDetector {

	private Rect region = new Rect();

	@Override
	public Rect detectRect(Bitmap testBitmap, Bitmap effectBitmap,
			Point[] marks, FaceRect faceRect) {
		if (marks != null) {
			Point p1 = marks[60];
			Point p2 = marks[64];
			// The cast binds before the division: y values 10.6 and 11.7 sum to 22.3, which casts
			// to 22 and gives a bottom of 11.
			region.set((int) p1.x, (int) marks[63].y, (int) p2.x, (int) (p1.y + p2.y) / 2);
			return region;
		} else {
			return null;
		}
	}

}
