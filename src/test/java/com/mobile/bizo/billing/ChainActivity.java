package com.mobile.bizo.billing;

import android.os.Bundle;

import com.mobile.bizo.common.AppLibraryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's activity chain with the app's grant points (as liveeffects.BaseActivity has them)
 * recording what would be granted instead of granting it.
 */
public class ChainActivity extends AppLibraryActivity {
	public final List<String> granted = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initBilling();
	}

	@Override
	protected String getBillingEncodedPublicKey() {
		return "YOUR_LICENSE_PUBLIC_KEY";
	}

	@Override
	protected void onItemBought(String itemId, boolean restored) {
		granted.add(itemId);
	}

	@Override
	protected void onBatchFeatureUnlocked(String featureName, boolean fromRestore) {
		granted.add(featureName);
	}

	@Override
	protected void onBatchFeatureRestoreNeeded() {
		granted.add("restore");
	}

	@Override
	protected void unlockAllItems() {
		granted.add("all");
	}

	public void showUpgradeDialog(String keyFallbackAppName) {
		showUpgradeToFullVersionWithUnlockDialog("pro_version", true, null, keyFallbackAppName);
	}
}
