/*
 * Keeps the camera effects in step with the pager: a selected page is marked in the adapter first,
 * then the effect at that same index is applied; scroll events are ignored.
 */
package com.mobile.bizo.liveeffects;

class PageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
	final CameraFragment owner;

	PageChangeListener(CameraFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		owner.effectsAdapter.setSelected(position);
		owner.applyEffect(position);
	}
}
