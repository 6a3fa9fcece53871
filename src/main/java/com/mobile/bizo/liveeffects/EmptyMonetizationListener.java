package com.mobile.bizo.liveeffects;

import com.unity3d.services.monetization.IUnityMonetizationListener;

/**
 * The listener MainActivity hands to Unity at initialisation: it acts on no Unity event.
 */
class EmptyMonetizationListener implements IUnityMonetizationListener {
	final MainActivity activity;

	EmptyMonetizationListener(MainActivity activity) {
		this.activity = activity;
	}
}
