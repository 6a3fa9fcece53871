/*
 * Runs a KeyTaskRunner behind a ProgressDialog and relays its events to a caller's
 * KeyTaskListener. run makes the manager the task's listener and starts the task. onError carries
 * status text and progress into the dialog and shows it on the UI thread. onResult closes the
 * dialog, forwards the result and clears the task. detachListener and attachTask unhook a running
 * task from one manager and hook it to another.
 */
package com.mobile.bizo.key;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.mobile.bizo.common.Log;

public class TaskManager implements KeyTaskListener {

	Activity activity;
	ProgressDialog progressDialog;
	/**
	 * Set by the cancel button; while true, onError ignores updates. run resets it.
	 */
	boolean cancelled;
	KeyTaskRunner task;
	private KeyTaskListener callback;

	/**
	 * showProgress picks a determinate horizontal bar, otherwise an indeterminate spinner. The
	 * back key and outside touches don't close the dialog.
	 */
	private TaskManager(Activity activity, KeyTaskListener callback, int maxProgress, boolean showProgress,
			boolean cancelable) {
		this.callback = callback;
		this.activity = activity;

		progressDialog = new ProgressDialog(activity);
		if (showProgress) {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		} else {
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		}
		progressDialog.setMax(maxProgress);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(!showProgress);
		progressDialog.setMessage("");

		if (cancelable) {
			progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity
					.getString(android.R.string.cancel), new ProgressCancelListener(this));
		}
	}

	public TaskManager(Activity activity, KeyTaskListener callback, int maxProgress, boolean cancelable) {
		this(activity, callback, maxProgress, true, cancelable);
	}

	public TaskManager(Activity activity, KeyTaskListener callback, int maxProgress) {
		this(activity, callback, maxProgress, true, true);
	}

	public TaskManager(Activity activity, KeyTaskListener callback) {
		this(activity, callback, 100, false, false);
	}

	/**
	 * Dismiss failures are ignored, and the activity reference is released.
	 */
	public void close() {
		try {
			dismissDialog();
		} catch (Throwable e) {
		}

		activity = null;
	}

	/**
	 * Unhooks the task so its callbacks stop reaching this manager, and returns it for attachTask;
	 * returns null when no task is set.
	 */
	public Object detachListener() {
		if (task != null) {
			task.setListener(null);

			return task;
		}

		return null;
	}

	public void run(KeyTaskRunner runner) {
		this.task = runner;
		cancelled = false;
		// With KeyModuleTask, setListener at once calls onError with the status message and
		// progress 0, so the dialog is requested before start.
		runner.setListener(this);
		runner.start();
	}

	public boolean isRunning() {
		return task != null;
	}

	@Override
	public void onSuccess() {
		callback.onSuccess();
		task = null;
	}

	@Override
	public void onResult(TaskResult result) {
		progressDialog.dismiss();
		// Resetting to 0 makes the next run begin from an empty bar.
		progressDialog.setProgress(0);
		callback.onResult(result);
		task = null;
	}

	@Override
	public void onError(String message, Integer progress) {
		// KeyModuleTask uses onError as its status channel, not only for failures.
		if (cancelled) {
			return;
		}

		if (message != null) {
			progressDialog.setMessage(message);
		}
		if (progress != null) {
			progressDialog.setProgress(progress);
		}

		// The isShowing check keeps repeated updates from posting another show.
		if (!progressDialog.isShowing()) {
			try {
				activity.runOnUiThread(new ShowDialogRunnable(this));
			} catch (Throwable e) {
				Log.e("TaskManager", new StringBuilder("Cannot show ProgressDialog: ").append(e.getMessage())
						.toString());
			}
		}
	}

	public void dismissDialog() {
		progressDialog.dismiss();
	}

	/**
	 * With KeyModuleTask, attaching a task that has already finished delivers its stored result at
	 * once through onResult.
	 */
	public void attachTask(KeyTaskRunner task) {
		this.task = task;
		if (task != null) {
			task.setListener(this);
		}
	}
}
