/*
 * Turns a single tap in the pager container into a page jump by the offset computed from the
 * touch-down x and the tap x.
 */
package com.mobile.bizo.liveeffects;

import android.view.GestureDetector;
import android.view.MotionEvent;

class PagerTapListener extends GestureDetector.SimpleOnGestureListener {
	final PagerContainer container;

	PagerTapListener(PagerContainer container) {
		this.container = container;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		int offset = container.computePageOffset(container.touchDownPoint.x, e.getX());
		
		// An offset of 0 keeps the current page.
		if(offset != 0) {
			container.viewPager.setCurrentItem(container.viewPager.getCurrentItem() + offset);
		}
		return true;
	}
}
