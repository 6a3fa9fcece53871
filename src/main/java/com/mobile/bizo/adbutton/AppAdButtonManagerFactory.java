package com.mobile.bizo.adbutton;

import android.app.Application;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.content.IContentDataManagerFactory;

class AppAdButtonManagerFactory implements IContentDataManagerFactory {
	private static final long serialVersionUID = 1L;

	@Override
	public ConfigDataManager createDataManager(Application application) {
		return ((AppLibraryApp)application).getAppAdButtonManager();
	}
}
