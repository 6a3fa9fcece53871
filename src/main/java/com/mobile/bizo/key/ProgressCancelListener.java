package com.mobile.bizo.key;

import android.content.DialogInterface;

class ProgressCancelListener implements DialogInterface.OnClickListener {

	final TaskManager task;

	ProgressCancelListener(TaskManager task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.cancelled = true;
		if (task.task != null) {
			task.task.setProgressVisible(true);
		}
		task.progressDialog.setProgress(0);
	}

}
