/*
 * Runs an AsyncTask on the shared thread pool in parallel with other tasks, and falls back to
 * plain execute before Honeycomb.
 */
package com.mobile.bizo.common;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

public class AsyncTaskHelper {
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void executeAsyncTaskParallel(AsyncTask task, Object ... params) {
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			task.execute(params);
		}
	}
}
