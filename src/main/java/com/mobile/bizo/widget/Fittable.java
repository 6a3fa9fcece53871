/*
 * Lets TextFitManager push a shared maximum and text size into a view and receive its size
 * changes.
 */
package com.mobile.bizo.widget;

public interface Fittable {
	public void setMaxSize(float maxSize);
	
	public void setTextSize(float size);
	
	public void setOnTextSizeChangedListener(OnTextSizeChangedListener listener);
}
