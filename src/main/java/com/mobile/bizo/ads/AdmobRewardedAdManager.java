/*
 * Keeps one rewarded video ad ready for a single ad unit and shows it on request. The constructor
 * starts the first load. Each showAd() call either starts a load and reports failure, or sets a
 * forwarding listener and shows the ad. Closing the ad triggers the next load. The pause, resume
 * and destroy methods pass their context straight to the ad, so the owning screen should call them
 * from its matching lifecycle steps.
 */
package com.mobile.bizo.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdmobRewardedAdManager {
	protected String adId;
	protected RewardedVideoAd ad;
	
	public AdmobRewardedAdManager(Context context, String adUnitId) {
		super();
		this.adId = adUnitId;
		ad = MobileAds.getRewardedVideoAdInstance(context);
		loadAd();
	}

	public boolean isAdLoaded() {
		return ad.isLoaded();
	}
	
	protected void loadAd() {
		// A load is requested only while no ad is loaded, so calling this again after a successful
		// load does nothing.
		if(!isAdLoaded()) {
			ad.loadAd(adId, new AdRequest.Builder().build());
		}
	}
	
	public void onDestroy(Context context) {
		ad.destroy(context);
	}
	
	public void onPause(Context context) {
		ad.pause(context);
	}
	
	public void onResume(Context context) {
		ad.resume(context);
	}
	
	/**
	 * A null listener is allowed; each event is then simply dropped. The listener is set before
	 * show() so that the opening events reach it.
	 */
	public boolean showAd(final RewardedVideoAdListener listener) {
		if(!isAdLoaded()) {
			loadAd();
			return false;
		}
		ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {
			@Override
			public void onRewarded(RewardItem reward) {
				if(listener != null) {
					listener.onRewarded(reward);
				}
			}
			
			@Override
			public void onRewardedVideoAdClosed() {
				if(listener != null) {
					listener.onRewardedVideoAdClosed();
				}
				// Reloading here means the next showAd() call can find a ready ad.
				loadAd();
			}
			
			@Override
			public void onRewardedVideoAdFailedToLoad(int errorCode) {
				if(listener != null) {
					listener.onRewardedVideoAdFailedToLoad(errorCode);
				}
			}
			
			@Override
			public void onRewardedVideoAdLeftApplication() {
				if(listener != null) {
					listener.onRewardedVideoAdLeftApplication();
				}
			}
			
			@Override
			public void onRewardedVideoAdLoaded() {
				if(listener != null) {
					listener.onRewardedVideoAdLoaded();
				}
			}
			
			@Override
			public void onRewardedVideoAdOpened() {
				if(listener != null) {
					listener.onRewardedVideoAdOpened();
				}
			}
			
			@Override
			public void onRewardedVideoCompleted() {
				if(listener != null) {
					listener.onRewardedVideoCompleted();
				}
			}
			
			@Override
			public void onRewardedVideoStarted() {
				if(listener != null) {
					listener.onRewardedVideoStarted();
				}
			}
		});
		ad.show();
		return true;
	}
}
