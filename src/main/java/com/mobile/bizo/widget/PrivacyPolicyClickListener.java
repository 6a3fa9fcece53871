package com.mobile.bizo.widget;

import android.view.View;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.NetHelper;

class PrivacyPolicyClickListener implements View.OnClickListener {
	final PrivacyPolicyButton outer;

	PrivacyPolicyClickListener(PrivacyPolicyButton privacyPolicyButton) {
		this.outer = privacyPolicyButton;
	}

	@Override
	public void onClick(View v) {
		// The application context must be an AppLibraryApp, otherwise the cast throws. The URL
		// comes from the app object.
		NetHelper.showPage(outer.getContext(), ((AppLibraryApp)outer.getContext().getApplicationContext()).getPrivacyPolicyUrl());
	}
}
