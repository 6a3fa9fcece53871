/*
 * Key-checking task that hands the server's unlock outcome to a KeyActivity: a list of item ids
 * goes to unlockSomeItems, and a full unlock goes to unlockAllItems.
 */
package com.mobile.bizo.key;

import android.content.Context;

import java.util.List;

class KeyActivityUnlockTask extends KeyModuleTask {

	final KeyActivity activity;

	KeyActivityUnlockTask(KeyActivity activity, Context context, String user, String key, String statusMessage) {
		super(context, user, key, statusMessage);
		this.activity = activity;
	}

	/**
	 * Runs from KeyModuleTask's background work, not the UI thread. Ids that failed to parse are
	 * already dropped, so the list may be empty.
	 */
	@Override
	protected void onSomeItemsUnlocked(List<Integer> itemsIds) {
		activity.unlockSomeItems(itemsIds);
		
	}

	@Override
	protected void onAllItemsUnlocked() {
		activity.unlockAllItems();
	}
}
