package com.mobile.bizo.liveeffects;

class PageChangeListener implements androidx.viewpager.widget.n {
	final CameraFragment owner;

	PageChangeListener(CameraFragment owner) {
		this.owner = owner;
	}

	@Override
	public void a(int state) {
	}

	@Override
	public void a(int position, float arg1, int arg2) {
	}

	/**
	 * Updates the adapter's selected position before applying the effect at that position. The
	 * other two callbacks do nothing.
	 */
	@Override
	public void b(int position) {
		owner.effectsAdapter.setSelectedPosition(position);
		owner.applyEffect(position);
	}
}
