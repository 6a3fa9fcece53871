package com.mobile.bizo.liveeffects;

/**
 * MainActivity's default photo-task callback: a failed result shows the error dialog. onError
 * carries the task's progress text, which the task helper shows.
 */
class TaskCallbackAdapter implements ResultCallback {
	final MainActivity activity;

	TaskCallbackAdapter(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(Starter instance, SaveResult generatedResult, Object param) {
		if (generatedResult == null || !generatedResult.isSuccess()) {
			activity.showErrorDialog();
		}
	}

	@Override
	public void onError(String error) {
	}
}
