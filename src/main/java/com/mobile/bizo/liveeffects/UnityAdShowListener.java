/*
 * Forwards Unity show events to the app's AdCallback with the owning manager: start becomes
 * onAdOpened, and finish, whatever its finish state, becomes onAdClosed; a null callback makes
 * both no-ops.
 */
package com.mobile.bizo.liveeffects;

import com.mobile.bizo.ads.AdCallback;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;

class UnityAdShowListener implements IShowAdListener {
	
	final UnityAdManager owner;
	final AdCallback callback;

	UnityAdShowListener(UnityAdManager owner, AdCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onAdFinished(String s, UnityAds.FinishState finishState) {
		if (callback != null) {
			callback.onAdClosed(owner);
		}
	}

	@Override
	public void onAdStarted(String s) {
		if (callback != null) {
			callback.onAdOpened(owner);
		}
	}
}
