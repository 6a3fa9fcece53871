/*
 * Shows full-screen Unity ads for one placement id through the AbstractAdManager interface.
 * Nothing is preloaded here: loadAd returns false and readiness comes from the Unity SDK.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;

import com.mobile.bizo.ads.AbstractAdManager;
import com.mobile.bizo.ads.AdCallback;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

/**
 * Ad manager for displaying full screen ads using Unity
 */
public class UnityAdManager extends AbstractAdManager {
	protected Activity activity;
	protected String placementId;
	
	public UnityAdManager(Activity activity, String placementId) {
		this.activity = activity;
		this.placementId = placementId;
	}
	
	@Override
	public boolean isAdReady() {
		return UnityMonetization.isReady(placementId);
	}
	
	@Override
	public boolean loadAd() {
		return false;
	}
	
	@Override
	public void onDestroy() {
		this.activity = null;
		super.onDestroy();
	}
	
	@Override
	public boolean showFullscreenAd(AdCallback callback) {
		// Checks run in order: ads disabled, then placement not ready; each reports to the
		// callback if one is given and returns false. Content that is not a show-ad placement
		// returns false with no callback.
		if(!isAdsEnabled()) {
			if(callback != null) {
				callback.onAdsDisabled(this);
			}
			return false;
		}
		
		if(!isAdReady()) {
			if(callback != null) {
				callback.onAdFailedToLoad(this);
			}
			return false;
		}
		PlacementContent placementContent = UnityMonetization.getPlacementContent(placementId);
		if (placementContent instanceof ShowAdPlacementContent) {
			final ShowAdPlacementContent show = (ShowAdPlacementContent) placementContent;
			show.show(activity, new UnityAdShowListener(this, callback));

			// True means the show started; open and close events arrive later through the
			// listener.
			return true;
		}

		return false;
	}

	@Override
	public boolean showFullscreenAd() {
		return showFullscreenAd(null);
	}
}
