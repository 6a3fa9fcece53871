package com.mobile.bizo.liveeffects;

import android.widget.Toast;

import com.mobile.bizo.rating.SendFeedbackDBTask;

/**
 * Tells the user whether the feedback from the rate dialog was sent.
 */
class FeedbackResultListener implements SendFeedbackDBTask.FeedbackSendCallback {
	final MainActivity activity;

	FeedbackResultListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(SendFeedbackDBTask.FeedbackResult result) {
		Toast.makeText(activity.getApplicationContext(), result == SendFeedbackDBTask.FeedbackResult.SUCCESS ? R.string.feedback_sent : R.string.feedback_not_sent, Toast.LENGTH_SHORT).show();
	}
}
