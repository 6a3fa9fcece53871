/*
 * Looks up the promotion ConfigDataManager from the application object on each call instead of
 * holding one, so the factory keeps no state to serialize. The application must be an
 * AppLibraryApp, or the cast throws.
 */
package com.mobile.bizo.promotion;

import android.app.Application;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.content.IContentDataManagerFactory;

import java.io.Serializable;

public class PromotionManagerFactory implements IContentDataManagerFactory, Serializable {
	private static final long serialVersionUID = 1L;

	public PromotionManagerFactory() { }

	@Override
	public ConfigDataManager createDataManager(Application application) {
		return ((AppLibraryApp)application).getPromotionManager();
	}
}
