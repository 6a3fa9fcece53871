package com.mobile.bizo.ads;

public class AdHelper {

	/**
	 * Shows the ad of the first manager, in the given order, that has one ready and shows it.
	 * Null managers are skipped. Returns false when none showed an ad.
	 */
	public static boolean showFirstAvailableAd(AdCallback callback, IAdManager... adManagers) {
		for (IAdManager adManager : adManagers) {
			if (adManager != null && adManager.isAdReady() && adManager.showFullscreenAd(callback)) {
				return true;
			}
		}
		return false;
	}
}
