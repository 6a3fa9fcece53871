package com.mobile.bizo.liveeffects;

import android.content.Intent;

import com.google.android.gms.plus.PlusOneButton;

/**
 * Starts the +1 activity the button hands over, for a result under MenuFragment.PLUS_ONE_REQUEST_CODE.
 */
class MenuPlusOneClickListener implements PlusOneButton.OnPlusOneClickListener {
	final MenuFragment owner;

	MenuPlusOneClickListener(MenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onPlusOneClick(Intent intent) {
		if (intent != null) {
			owner.startActivityForResult(intent, MenuFragment.PLUS_ONE_REQUEST_CODE);
		}
	}
}
