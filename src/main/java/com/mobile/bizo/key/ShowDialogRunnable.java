/*
 * Posted to the UI thread by TaskManager.onError; it binds the progress dialog to its activity and
 * shows it.
 */
package com.mobile.bizo.key;

class ShowDialogRunnable implements Runnable {

	final TaskManager manager;

	ShowDialogRunnable(TaskManager manager) {
		this.manager = manager;
	}

	@Override
	public void run() {
		manager.progressDialog.setOwnerActivity(manager.activity);
		manager.progressDialog.show();
	}

}
