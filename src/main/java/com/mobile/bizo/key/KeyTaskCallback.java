/*
 * Maps a finished key task's TaskResult onto KeyActivity handlers. An unlocked result picks the
 * all-items or some-items handler. A failed one is first offered to handleUnlockError, and if that
 * returns false it goes to the handler for its error kind. Every result clears activity.keyTask.
 */
package com.mobile.bizo.key;

import com.mobile.bizo.key.KeyModuleTask.KeyModuleResult;

class KeyTaskCallback implements KeyTaskListener {

	final KeyActivity activity;

	KeyTaskCallback(KeyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess() {
		activity.keyTask = null;
	}

	@Override
	public void onError(String message, Integer progress) {

	}

	@Override
	public void onResult(TaskResult result) {
		// An unlocked result of any other kind calls neither handler.
		if (result.isUnlocked()) {
			if (result.getResult().equals(KeyModuleResult.ALL_ITEMS_UNLOCKED)) {
				activity.onUnlockAllItems();
			} else if (result.getResult().equals(KeyModuleResult.SOME_ITEMS_UNLOCKED)) {
				activity.onUnlockSomeItems();
			}
		} else {
			// Requires getResult to hold a KeyModuleResult; KeyModuleTask sets one on each
			// outcome.
			KeyModuleResult res = (KeyModuleResult) result.getResult();
			if (!activity.handleUnlockError(res)) {
				switch (res) {
				case SERVER_ERROR:
					activity.onServerError();
					break;
				case CONNECTION_ERROR:
					activity.onConnectionError();
					break;
				case DEVICE_ERROR:
					activity.onDeviceError();
					break;
				case HASH_ERROR:
					activity.onHashError();
					break;
				case KEY_ERROR:
					activity.onKeyError();
					break;
				}
			}
		}

		activity.keyTask = null;
	}
}
