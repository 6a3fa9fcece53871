/*
 * Damps jitter from a delegate detector: a new rect covering enough of the last kept rect's area
 * is swapped for the kept rect, otherwise it becomes the new kept rect, and null results pass
 * through.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.mobile.bizo.common.Log;

import org.opencv.core.Point;

public class StableRectTracker implements RectDetector {
	final private double threshold;
	private RectDetector delegate;
	private Rect previousRect;
	/**
	 * Scratch rect reused so each call avoids a new allocation.
	 */
	private Rect intersection = new Rect();
	
	public StableRectTracker(RectDetector delegate) {
		this(delegate, 0.75);
	}
	
	public StableRectTracker(RectDetector delegate, double threshold) {
		this.delegate = delegate;
		this.threshold = threshold;
	}

	@Override
	public Rect detectRect(Bitmap source, Bitmap target,
			Point[] facePoints, FaceRect faceRect) {
		Rect result = delegate.detectRect(source, target, facePoints, faceRect);
		if(result != null) {
			if(previousRect != null) {
				intersection.set(previousRect);
				double overlapPart;
				if(!intersection.intersect(result)) {
					overlapPart = 0.0;
				} else {
					// The share of the previous rect's area that is covered: a 100x100 previous
					// rect and a new one shifted 10 px give 90*100/10000 = 0.9, at least the
					// default 0.75, so the previous rect is kept.
					overlapPart = (double)intersection.width() * (double)intersection.height() / (double)(previousRect.width() * previousRect.height());
				}
				Log.i("test", "overlapPart="+overlapPart);
				// Keep the previous rect while the new one overlaps it enough
				if(overlapPart >= threshold) {
					result = previousRect;
				} else {
					previousRect.set(result);
				}
			} else {
				previousRect = new Rect(result);
			}
		}
		return result;
	}
}
