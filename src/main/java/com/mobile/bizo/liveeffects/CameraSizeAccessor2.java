package com.mobile.bizo.liveeffects;

import android.hardware.Camera;

public class CameraSizeAccessor2 implements SizeProvider {

	@Override
	public int getHeight(Object size) {
		// size must be a Camera.Size; any other type throws ClassCastException.
		return ((Camera.Size) size).height;
	}

	@Override
	public int getWidth(Object size) {
		return ((Camera.Size) size).width;
	}

}
