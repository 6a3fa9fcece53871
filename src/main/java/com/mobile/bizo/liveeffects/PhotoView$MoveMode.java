package com.mobile.bizo.liveeffects;

/**
 * Touch mode of PhotoView: no gesture, one-finger drag or two-finger zoom.
 */
public enum PhotoView$MoveMode {
	NONE, DRAG, ZOOM
}
