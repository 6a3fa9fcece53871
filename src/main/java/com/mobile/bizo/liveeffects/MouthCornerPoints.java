/*
 * Builds two points from a landmark array, each taking x from landmark 48 or 54 and y midway
 * between landmark 50 or 52 and landmark 33. It overwrites and returns one array each call.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;

import org.opencv.core.Point;

public class MouthCornerPoints implements LandmarkWarper {

	private Point[] mouthCorners = new Point[2];
	
	@Override
	public Point[] warpLandmarks(Bitmap frame, Bitmap effectBitmap, Point[] landmarks, FaceRect faceRect) {
		if(landmarks != null) {
			mouthCorners[0] = new Point(landmarks[48].x, (landmarks[50].y + landmarks[33].y) / 2.0);
			mouthCorners[1] = new Point(landmarks[54].x, (landmarks[52].y + landmarks[33].y) / 2.0);
			return mouthCorners;
		} else {
			return null;
		}
	}
	
}
