/*
 * Click handler for an unlock dialog: it reads the typed key and passes it, with the product id,
 * channel and salt, to KeyActivity.unlockWithKeyAsync.
 */
package com.mobile.bizo.key;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

class UnlockClickListener implements android.view.View.OnClickListener {

	final KeyActivity activity;
	final EditText input;
	final String productId;
	final String channel;
	final String salt;
	final AlertDialog dialog;

	UnlockClickListener(KeyActivity activity, EditText input, String productId, String channel, String salt, AlertDialog dialog) {
		this.activity = activity;
		this.input = input;
		this.productId = productId;
		this.channel = channel;
		this.salt = salt;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String key = input.getText().toString();
		// The dialog closes only when unlockWithKeyAsync returns true; otherwise it stays open
		// with the typed key.
		if (activity.unlockWithKeyAsync(productId, key, channel, salt)) {
			dialog.dismiss();
		}
	}

}
