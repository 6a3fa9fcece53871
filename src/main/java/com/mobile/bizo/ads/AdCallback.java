package com.mobile.bizo.ads;

/**
 * Events of one full-screen ad, each naming the manager that shows it.
 */
public interface AdCallback {
	/**
	 * Returns whether the loaded ad should be shown.
	 */
	boolean onAdLoaded(IAdManager adManager);

	void onAdOpened(IAdManager adManager);

	void onAdClosed(IAdManager adManager);

	void onAdFailedToLoad(IAdManager adManager);

	void onAdsDisabled(IAdManager adManager);

	void onTimeoutReached(IAdManager adManager);
}
