/*
 * Posted by InfoPopup to show the popup centered at the bottom of the anchor's window, then logs
 * that it ran.
 */
package com.mobile.bizo.widget;

import android.view.Gravity;

import com.mobile.bizo.common.Log;

class ShowAtAnchorRunnable implements Runnable {
	final InfoPopup popup;

	ShowAtAnchorRunnable(InfoPopup infoPopup) {
		this.popup = infoPopup;
	}

	@Override
	public void run() {
		popup.popupWindow.showAtLocation(popup.anchorView, Gravity.BOTTOM |
				Gravity.CENTER_HORIZONTAL, 0, 0);
		
		Log.i("test", "anchorView post");
	}
	
	
}
