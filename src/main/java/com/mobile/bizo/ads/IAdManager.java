package com.mobile.bizo.ads;

/**
 * A source of full-screen ads. AdHelper tries several of them in turn.
 */
public interface IAdManager {
	boolean isAdReady();

	boolean loadAd();

	boolean showFullscreenAd();

	/**
	 * Returns true when an ad is shown; the callback then hears when it opens and closes.
	 */
	boolean showFullscreenAd(AdCallback callback);
}
