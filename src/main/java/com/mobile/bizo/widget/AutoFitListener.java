package com.mobile.bizo.widget;

class AutoFitListener implements OnTextSizeChangedListener {
	final TextFitManager outer;

	AutoFitListener(TextFitManager textFitManager) {
		this.outer = textFitManager;
	}

	@Override
	public void onTextSizeChanged(float newSize) {
		// Only shrinks: a smaller fitted size lowers the shared maximum, and larger sizes are
		// ignored.
		if(newSize < outer.maxSize) {
			outer.setMaxSize(newSize);
		}
	}
}
