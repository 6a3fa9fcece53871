package com.mobile.bizo.liveeffects;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the camera screen's banner group once an ad has loaded and hides it when none comes.
 */
class AdListenerImpl extends AdListener {
	final CameraFragment owner;

	AdListenerImpl(CameraFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onAdLoaded() {
		owner.setBannerHidden(false);
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		owner.setBannerHidden(true);
	}
}
