package com.mobile.bizo.widget;

class RetryShowRunnable implements Runnable {
	final int attempt;
	final InfoPopup outer;

	RetryShowRunnable(InfoPopup infoPopup, int attempt) {
		this.outer = infoPopup;
		this.attempt = attempt;
	}

	@Override
	public void run() {
		outer.popupWindow.showAsDropDown(outer.anchorView, 0,
				-outer.popupSize.y - 1);
		// Stops when the popup is placed below its anchor or after attempt 3. Otherwise it
		// dismisses and tries again in 500 ms.
		if (!outer.popupWindow.isAboveAnchor() || attempt >= 3) {
			// no need to retry
		} else {
			outer.dismiss();
			outer.postRetry(500, attempt + 1);
		}
	}
}
