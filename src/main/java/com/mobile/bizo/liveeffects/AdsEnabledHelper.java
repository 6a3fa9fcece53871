package com.mobile.bizo.liveeffects;

import android.app.Activity;

/**
 * MainActivity's Unity ad manager: ads are enabled only while the activity says so (no full
 * version).
 */
class AdsEnabledHelper extends UnityAdManager {
	final MainActivity outer;

	AdsEnabledHelper(MainActivity outer, Activity activity, String placementId) {
		super(activity, placementId);
		this.outer = outer;
	}

	@Override
	public boolean isAdsEnabled() {
		return outer.isAdsEnabled();
	}
}
