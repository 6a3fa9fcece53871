package com.mobile.bizo.liveeffects;

import android.os.AsyncTask;

/**
 * Started by MainActivity.onCreate in the parallel executor; the base app has no start-up work
 * to do in the background. Its parameters are Objects, as AsyncTaskHelper hands them over.
 */
class StartupTask extends AsyncTask<Object, Void, Void> {
	final MainActivity activity;

	StartupTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Object... params) {
		return null;
	}
}
