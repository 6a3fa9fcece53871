/*
 * Marks the popup as hidden in its preferences, then dismisses it, so later showUnlessHidden calls
 * skip it.
 */
package com.mobile.bizo.widget;

import android.view.View;

class HideOnClickListener implements View.OnClickListener {
	final InfoPopup popup;

	HideOnClickListener(InfoPopup popup) {
		this.popup = popup;
	}

	@Override
	public void onClick(View v) {
		popup.saveHidden(true);
		popup.dismiss();
	}
}
