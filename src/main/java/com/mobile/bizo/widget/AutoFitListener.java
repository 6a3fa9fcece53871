/*
 * Lowers the shared maximum of its TextFitManager whenever a registered view settles on a smaller
 * text size, so all views end at the smallest fitted size.
 */
package com.mobile.bizo.widget;

class AutoFitListener implements OnTextSizeChangedListener {
	final TextFitManager manager;

	AutoFitListener(TextFitManager textFitManager) {
		this.manager = textFitManager;
	}

	@Override
	public void onTextSizeChanged(float newSize) {
		if(newSize < manager.maxSize) {
			manager.setMaxSize(newSize);
		}
	}
}
