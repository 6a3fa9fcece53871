/*
 * Builds two points from a landmark array, each from the midpoints of two landmark pairs, such as
 * x between 36 and 39. It needs at least 48 landmarks and overwrites and returns one array on
 * every call.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import org.opencv.core.Point;

public class EyeCenterPoints implements LandmarkWarper {

	private Point[] eyeCenters = new Point[2];
	
	@Override
	public Point[] warpLandmarks(Bitmap frame, Bitmap effectBitmap, Point[] landmarks, FaceRect faceRect) {
		if(landmarks != null) {
			eyeCenters[0] = new Point((landmarks[39].x + landmarks[36].x) / 2.0, (landmarks[40].y + landmarks[38].y) / 2.0);
			eyeCenters[1] = new Point((landmarks[45].x + landmarks[42].x) / 2.0, (landmarks[47].y + landmarks[43].y) / 2.0);
			return eyeCenters;
		} else {
			return null;
		}
	}
	
}
