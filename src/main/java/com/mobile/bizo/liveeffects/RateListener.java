package com.mobile.bizo.liveeffects;

import com.mobile.bizo.rating.RateActivity;

/**
 * Notes on the activity that the back-press rate prompt was answered.
 */
class RateListener implements RateActivity.OnRateListener {
	final MainActivity activity;

	RateListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRate(int stars, boolean finishActivity) {
		activity.rateShown = true;
	}
}
