package com.mobile.bizo.key;

class ShowDialogRunnable implements Runnable {

	final TaskManager task;

	ShowDialogRunnable(TaskManager task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.progressDialog.setOwnerActivity(task.activity);
		task.progressDialog.show();
	}

}
