/*
 * Dialog button listener holding a KeyActivity; its onClick does nothing, so pressing the button
 * starts no extra work.
 */
package com.mobile.bizo.key;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final KeyActivity activity;

	DialogDismissListener(KeyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
