package com.mobile.bizo.billing;

import com.android.vending.billing.util.j;
import com.mobile.bizo.common.Log;

/**
 * Only a true result reaches onItemBought, with false; any other result is only logged.
 */
class PurchaseFinishedListener implements com.android.vending.billing.util.d {
	final BillingActivity activity;

	PurchaseFinishedListener(BillingActivity act) {
		activity = act;
	}

	@Override
	public void a(com.android.vending.billing.util.h result, j purchase) {
		if (result.a()) {
			activity.onItemBought(purchase.a(), false);
		} else {
			Log.i("BillingActivity", "Error purchasing: " + result);
		}
	}
}
