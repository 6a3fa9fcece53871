package com.mobile.bizo.billing;

import com.android.vending.billing.util.j;
import com.mobile.bizo.common.Log;

import java.util.List;

class InventoryQueryListener implements com.android.vending.billing.util.f {
	final RestorePurchasesTask restore;

	InventoryQueryListener(RestorePurchasesTask task) {
		restore = task;
	}

	@Override
	public void a(com.android.vending.billing.util.h result, com.android.vending.billing.util.i inv) {
		Log.i("BillingActivity", "onQueryInventoryFinished");
		
		// On a false result neither onInventoryQueried nor onItemBought is called.
		if (!result.a()) {
			Log.i("BillingActivity", "Failed to query inventory: " + result);
			return;
		}
		
		// onInventoryQueried runs before the loop, so the whole inventory is known before single
		// purchases are reported with true.
		restore.activity.onInventoryQueried(inv);		
		for (j purchase : (List<j>) inv.a()) {
			restore.activity.onItemBought(purchase.a(), true);
		}
	}
}
