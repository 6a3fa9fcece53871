/*
 * Handles the end of Google Play billing setup by recording on the activity whether billing works
 * and starting a background restore when the activity asks for one.
 */
package com.mobile.bizo.billing;

import com.mobile.bizo.common.Log;

class BillingSetupListener implements com.android.vending.billing.util.IabHelper.OnIabSetupFinishedListener {
	final BillingActivity activity;

	BillingSetupListener(BillingActivity act) {
		activity = act;
	}

	@Override
	public void onIabSetupFinished(com.android.vending.billing.util.IabResult result) {
		boolean success = result.isSuccess();
		
		if (!success) {
			Log.i("BillingActivity", "Problem setting up in-app billing: " + result);
			activity.billingSupported = false;
		} else {
			activity.billingSupported = true;
			if(activity.isBillingRestoreNeeded()) {
				activity.restorePurchasesAsync();			
			}
		}
		
		// Runs on both paths, after billingSupported is set, so the activity can read the flag
		// here.
		activity.onBillingSetupFinished(success);
	}
}
