package com.mobile.bizo.oldfacecamera;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

/**
 * Host part: the app as a device starts it. Robolectric does not create the manifest's content
 * providers before Application.onCreate; on a device the startup provider sets WorkManager up first.
 */
public class HostApp extends OldFaceApp {
	@Override
	public void onCreate() {
		Configuration configuration = new Configuration.Builder().build();
		WorkManagerImpl.setDelegate(new WorkManagerImpl(this, configuration,
				new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
		super.onCreate();
	}
}
