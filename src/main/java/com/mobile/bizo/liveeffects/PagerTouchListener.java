package com.mobile.bizo.liveeffects;

import android.view.MotionEvent;
import android.view.View;

/**
 * Notes where a touch on the pager went down, in the container's coordinates, as the container does
 * for touches on itself; the pager still gets the touch.
 */
class PagerTouchListener implements View.OnTouchListener {
	final PagerContainer container;

	PagerTouchListener(PagerContainer container) {
		this.container = container;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			container.touchDownPoint.x = (int) event.getX() + v.getLeft();
			container.touchDownPoint.y = (int) event.getY() + v.getTop();
		}
		return false;
	}
}
