package com.mobile.bizo.liveeffects;

import android.view.View;

/**
 * A click on the container around the +1 button counts as a click on the button itself.
 */
class PlusOneContainerClickListener implements View.OnClickListener {
	final MenuFragment owner;

	PlusOneContainerClickListener(MenuFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.plusOneButton != null) {
			owner.plusOneButton.performClick();
		}
	}
}
