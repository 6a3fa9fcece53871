/*
 * Single-method callback that receives a new text size as a float.
 */
package com.mobile.bizo.widget;

public interface TextSizeCallback {
	public void onSizeChange(float newSize);
}
