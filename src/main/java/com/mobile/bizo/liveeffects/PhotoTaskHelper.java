package com.mobile.bizo.liveeffects;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * Starts save tasks and hands their result to the caller's listener. Progress messages (which the
 * tasks send through onError) and results also go to the default callback when asked for.
 */
public class PhotoTaskHelper {
	protected final Activity activity;
	protected ResultCallback defaultCallback;
	protected final List<Starter> tasks = new LinkedList<Starter>();

	public PhotoTaskHelper(Activity activity, ResultCallback defaultCallback) {
		this.activity = activity;
		this.defaultCallback = defaultCallback;
	}

	public void startTask(Starter task, boolean reportProgress, boolean reportResult, TaskResultListener listener) {
		tasks.add(task);
		task.setCallback(new TaskCallback(task, reportProgress, reportResult, listener));
		task.start();
	}

	/**
	 * Detaches every running task, so no result arrives after this.
	 */
	public void release() {
		for (Starter task : tasks) {
			task.setCallback(null);
		}
		tasks.clear();
		defaultCallback = null;
	}

	private class TaskCallback implements ResultCallback {
		private final Starter task;
		private final boolean reportProgress;
		private final boolean reportResult;
		private final TaskResultListener listener;

		TaskCallback(Starter task, boolean reportProgress, boolean reportResult, TaskResultListener listener) {
			this.task = task;
			this.reportProgress = reportProgress;
			this.reportResult = reportResult;
			this.listener = listener;
		}

		@Override
		public void onResult(Starter instance, SaveResult generatedResult, Object param) {
			tasks.remove(task);
			if (listener != null) {
				listener.onResult(instance, generatedResult);
			}
			if (reportResult && defaultCallback != null) {
				defaultCallback.onResult(instance, generatedResult, param);
			}
		}

		@Override
		public void onError(String error) {
			if (reportProgress && defaultCallback != null) {
				defaultCallback.onError(error);
			}
		}
	}
}
