/*
 * Thread group that logs any uncaught exception from its threads under the BillingActivity tag
 * instead of passing it to the parent group.
 */
package com.mobile.bizo.billing;

import com.mobile.bizo.common.Log;

class BillingThreadGroup extends ThreadGroup {

	public BillingThreadGroup(String name) {
		super(name);
	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		Log.e("BillingActivity", "restorePurchasesAsync failed with exception: ", e);
	}
}
