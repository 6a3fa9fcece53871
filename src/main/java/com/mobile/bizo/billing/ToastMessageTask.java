/*
 * Runnable that shows its message as a long toast over the activity; it needs a thread with a
 * Looper, such as the main thread.
 */
package com.mobile.bizo.billing;

import android.widget.Toast;

class ToastMessageTask implements Runnable {
	
	final BillingActivity activity;
	final String message;
	
	ToastMessageTask(BillingActivity act, String msg) {
		activity = act;
		message = msg;
	}
	
	@Override
	public void run() {
		Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
	}
}
