/*
 * Shows the popup as a drop-down shifted up by its own height plus one pixel. If the window lands
 * above the anchor and attempts remain below MAX_RETRIES, it dismisses the popup and reposts
 * itself after RETRY_DELAY_MS.
 */
package com.mobile.bizo.widget;

class RetryShowRunnable implements Runnable {
	final int attempt;
	final InfoPopup popup;

	RetryShowRunnable(InfoPopup infoPopup, int attempt) {
		this.popup = infoPopup;
		this.attempt = attempt;
	}

	@Override
	public void run() {
		popup.popupWindow.showAsDropDown(popup.anchorView, 0,
				-popup.popupSize.y - 1);
		if (!popup.popupWindow.isAboveAnchor() || attempt >= InfoPopup.MAX_RETRIES) {
			// no need to retry
		} else {
			popup.dismiss();
			popup.postRetry(InfoPopup.RETRY_DELAY_MS, attempt + 1);
		}
	}
}
