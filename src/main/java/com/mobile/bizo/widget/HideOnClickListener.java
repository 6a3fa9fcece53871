package com.mobile.bizo.widget;

import android.view.View;

class HideOnClickListener implements View.OnClickListener {
	final InfoPopup outer;

	HideOnClickListener(InfoPopup outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		// The hidden flag is saved before dismissing, so showUnlessHidden skips this popup from
		// then on.
		outer.saveHidden(true);
		outer.dismiss();
	}
}
