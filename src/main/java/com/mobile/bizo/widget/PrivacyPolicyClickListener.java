/*
 * Opens the privacy policy page whose address comes from the application object. That object must
 * be an AppLibraryApp, or the cast in onClick throws ClassCastException.
 */
package com.mobile.bizo.widget;

import android.view.View;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.NetHelper;

class PrivacyPolicyClickListener implements View.OnClickListener {
	final PrivacyPolicyButton button;

	PrivacyPolicyClickListener(PrivacyPolicyButton privacyPolicyButton) {
		this.button = privacyPolicyButton;
	}

	@Override
	public void onClick(View v) {
		NetHelper.showPage(button.getContext(), ((AppLibraryApp)button.getContext().getApplicationContext()).getPrivacyPolicyUrl());
	}
}
