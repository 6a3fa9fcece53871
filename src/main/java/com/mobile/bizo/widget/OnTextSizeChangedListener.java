/*
 * Called by TextFitHelper with the size it settled on, only when that size differs from the
 * maximum it was given.
 */
package com.mobile.bizo.widget;

public interface OnTextSizeChangedListener {
	public void onTextSizeChanged(float newSize); 
}
