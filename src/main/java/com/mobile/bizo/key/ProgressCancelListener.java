/*
 * Cancel button handler for TaskManager's progress dialog: it marks the manager cancelled so later
 * status updates are ignored, asks the task to stop and resets the bar.
 */
package com.mobile.bizo.key;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnClickListener {

	final TaskManager manager;

	ProgressCancelListener(TaskManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		manager.cancelled = true;
		if (manager.task != null) {
			// On KeyModuleTask this calls cancel(true).
			manager.task.setProgressVisible(true);
		}
		manager.progressDialog.setProgress(0);
	}

}
