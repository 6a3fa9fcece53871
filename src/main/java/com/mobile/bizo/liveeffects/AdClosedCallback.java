package com.mobile.bizo.liveeffects;

import com.mobile.bizo.ads.AdCallback;
import com.mobile.bizo.ads.IAdManager;

/**
 * The ad shown before the camera: once it is over, or when none could be shown, the pending
 * camera opens.
 */
class AdClosedCallback implements AdCallback {
	final MainActivity activity;

	AdClosedCallback(MainActivity activity) {
		this.activity = activity;
	}

	private void onAdOver() {
		activity.adShown = false;
		activity.startCameraIfPending();
	}

	@Override
	public boolean onAdLoaded(IAdManager adManager) {
		return true;
	}

	@Override
	public void onAdOpened(IAdManager adManager) {
	}

	@Override
	public void onAdClosed(IAdManager adManager) {
		onAdOver();
	}

	@Override
	public void onAdFailedToLoad(IAdManager adManager) {
		onAdOver();
	}

	@Override
	public void onAdsDisabled(IAdManager adManager) {
		onAdOver();
	}

	@Override
	public void onTimeoutReached(IAdManager adManager) {
		onAdOver();
	}
}
