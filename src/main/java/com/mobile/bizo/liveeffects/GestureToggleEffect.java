/*
 * Shows a pooled bitmap effect only after its gesture has ended once, and hides it again while
 * that same gesture is under way. onGestureStart clears enabled and onGestureEnd sets it, so draw
 * returns false without drawing until the first gesture end.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.IOException;

import org.opencv.core.Point;

public class GestureToggleEffect extends PooledBitmapEffect {
	protected AbstractEffect.FaceGesture gesture;
	protected boolean enabled;
	
	public GestureToggleEffect(Context context, String assetFile, RectDetector regionSelector, AbstractEffect.FaceGesture gesture) throws IOException {
		super(context, assetFile, regionSelector);
		this.gesture = gesture;
	}

	public GestureToggleEffect(ConcurrentEffectFrameProvider frameProvider, int frameCount, RectDetector regionSelector, AbstractEffect.FaceGesture gesture) {
		super(frameProvider, frameCount, regionSelector);
		this.gesture = gesture;
	}
	
	@Override
	public boolean draw(Canvas canvas, Bitmap frame, Point[] landmarks, FaceRect face) {
		if(!enabled) return false;
		
		return super.draw(canvas, frame, landmarks, face);
	}
	
	@Override
	public void onGestureStart(AbstractEffect.FaceGesture g) {
		// Other gestures leave the state unchanged; the match is by reference.
		if(gesture == g) enabled = false;
	}
	
	@Override
	public void onGestureEnd(AbstractEffect.FaceGesture g) {
		if(gesture == g) enabled = true;
	}
}
