/*
 * Keeps a pooled bitmap effect hidden until its chosen face gesture ends, then draws it for as
 * long as the parent draw reports success. onGestureEnd arms the gate by setting gestureMatched,
 * and draw clears it again as soon as super.draw returns false, so each new run needs another
 * completed gesture.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.IOException;

import org.opencv.core.Point;

public class GestureGatedEffect extends PooledBitmapEffect {
	private AbstractEffect.FaceGesture gesture;
	private boolean gestureMatched;
	boolean passThrough;

	public GestureGatedEffect(Context context, String assetFile, RectDetector regionSelector, AbstractEffect.FaceGesture gesture) throws IOException {
		super(context, assetFile, regionSelector);
		this.gesture = gesture;
	}

	@Override
	protected void notifyResult(boolean result) {
		// While passThrough is set, every result reaches the parent as false, whatever was drawn.
		super.notifyResult(result && !passThrough);
	}

	@Override
	public void setSound(MediaPlayerItem mediaPlayerItem) {
		super.setSound(mediaPlayerItem);
		mediaPlayerItem.setCompletionListener(new PlaybackCompletionListener(GestureGatedEffect.this));
	}

	@Override
	public boolean draw(Canvas canvas, Bitmap frame, Point[] landmarks, FaceRect face) {
		if(gestureMatched) {
			// The parent's return value decides whether the gate stays open for the next frame.
			gestureMatched = super.draw(canvas, frame, landmarks, face);
		} else {
			notifyResult(false);
		}
		
		return gestureMatched;
	}
	
	@Override
	public void onGestureEnd(AbstractEffect.FaceGesture g) {
		if(g == gesture && !gestureMatched) {
			passThrough = false;
			gestureMatched = true;
		}
		super.onGestureEnd(g);
	}
}
