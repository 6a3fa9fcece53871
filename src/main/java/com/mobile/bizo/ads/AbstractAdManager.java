package com.mobile.bizo.ads;

/**
 * Base of the ad managers: ads are enabled unless a subclass says otherwise, and the lifecycle
 * hooks do nothing by default.
 */
public abstract class AbstractAdManager implements IAdManager {

	public boolean isAdsEnabled() {
		return true;
	}

	protected void onAdLoaded() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onDestroy() {
	}
}
