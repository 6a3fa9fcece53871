/*
 * Groups several effects and forwards draw, gesture and release calls to each of them in array
 * order. draw returns true if any child returned true, and release drops the array after releasing
 * the children.
 */
package com.mobile.bizo.liveeffects;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.opencv.core.Point;

public class CompositeEffect extends BaseEffect {
	private BaseEffect[] effects;
	
	public CompositeEffect(BaseEffect... effects) {
		this.effects = effects;
	}
	
	public BaseEffect[] getEffects() {
		return effects;
	}
	
	@Override
	public boolean draw(Canvas canvas, Bitmap faceBitmap, Point[] facePoints, FaceRect faceRect) {
		boolean ret = false;
		if(getEffects() != null) {			
			for(BaseEffect effect : getEffects()) {
				// Calling draw before the || keeps every child drawing even once ret is true; a
				// null array returns false.
				ret = effect.draw(canvas, faceBitmap, facePoints, faceRect) || ret;
			}	
		}
		else {
			ret = false;
		}
		return ret;
	}
	
	@Override
	public void onGestureStart(AbstractEffect.FaceGesture gesture) {
		if(getEffects() != null) {
			for(BaseEffect effect : getEffects()) {
				effect.onGestureStart(gesture);
			}
		}
	}
	
	@Override
	public void onGestureEnd(AbstractEffect.FaceGesture gesture) {
		if(getEffects() != null) {
			for(BaseEffect effect : getEffects()) {
				effect.onGestureEnd(gesture);
			}
		}
	}
	
	@Override
	public void release() {
		if(getEffects() != null) {
			for(BaseEffect effect : getEffects()) {
				effect.release();
			}	
		}
		// Nulling the array makes later calls skip every loop.
		effects = null;
		super.release();
	}
}
