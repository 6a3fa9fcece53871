/*
 * Reports a finished purchase flow to the activity. On success the bought SKU goes to onItemBought
 * with the restore flag false, marking it as a new purchase; on failure the result is only logged.
 */
package com.mobile.bizo.billing;

import com.android.vending.billing.util.Purchase;
import com.mobile.bizo.common.Log;

class PurchaseFinishedListener implements com.android.vending.billing.util.IabHelper.OnIabPurchaseFinishedListener {
	final BillingActivity activity;

	PurchaseFinishedListener(BillingActivity act) {
		activity = act;
	}

	@Override
	public void onIabPurchaseFinished(com.android.vending.billing.util.IabResult result, Purchase purchase) {
		if (result.isSuccess()) {
			activity.onItemBought(purchase.getSku(), false);
		} else {
			Log.i("BillingActivity", "Error purchasing: " + result);
		}
	}
}
