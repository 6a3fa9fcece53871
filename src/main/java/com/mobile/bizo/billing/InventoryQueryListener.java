/*
 * Completes a purchase restore. After a successful inventory query it hands the inventory to the
 * activity, then reports each owned purchase's SKU through onItemBought with the restore flag
 * true. A failed query is only logged and nothing reaches the activity.
 */
package com.mobile.bizo.billing;

import com.android.vending.billing.util.Purchase;
import com.mobile.bizo.common.Log;

import java.util.List;

class InventoryQueryListener implements com.android.vending.billing.util.IabHelper.QueryInventoryFinishedListener {
	final RestorePurchasesTask restore;

	InventoryQueryListener(RestorePurchasesTask task) {
		restore = task;
	}

	@Override
	public void onQueryInventoryFinished(com.android.vending.billing.util.IabResult result, com.android.vending.billing.util.Inventory inv) {
		Log.i("BillingActivity", "onQueryInventoryFinished");
		
		if (!result.isSuccess()) {
			Log.i("BillingActivity", "Failed to query inventory: " + result);
			return;
		}
		
		restore.activity.onInventoryQueried(inv);		
		for (Purchase purchase : (List<Purchase>) inv.getAllPurchases()) {
			restore.activity.onItemBought(purchase.getSku(), true);
		}
	}
}
