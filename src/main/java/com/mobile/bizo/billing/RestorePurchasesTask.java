/*
 * Runnable that starts an asynchronous inventory query on the activity's helper, with the result
 * delivered to an InventoryQueryListener through the given Handler. If another async helper
 * operation is already running, the query is skipped and only logged.
 */
package com.mobile.bizo.billing;

import android.os.Handler;

import com.android.vending.billing.util.IabHelper;
import com.mobile.bizo.common.Log;

class RestorePurchasesTask implements Runnable {
	final BillingActivity activity;
	final Handler handler;

	RestorePurchasesTask(BillingActivity act, Handler h) {
		activity = act;
		handler = h;
	}

	@Override
	public void run() {
		try {
			activity.mHelper.queryInventoryAsync(new InventoryQueryListener(this), handler);
		} catch (IabHelper.IabAsyncInProgressException e) {
			Log.e("BillingActivity", "restorePurchasesAsync failed", e);
		}
	}
}
