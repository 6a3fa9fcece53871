/*
 * Sends one feedback string to a remote endpoint on a background thread and reports a
 * FeedbackResult to an optional callback on the main thread. doInBackground validates the input,
 * hashes the start of the feedback together with the app name using MD5, makes the request and
 * maps the reply to a result. onPostExecute passes the stored result to the callback, then drops
 * the callback and context.
 */
package com.mobile.bizo.rating;

import android.content.Context;
import android.os.AsyncTask;

import com.mobile.bizo.common.HashHelper;
import com.mobile.bizo.common.NetHelper;

import java.io.IOException;
import java.net.URLEncoder;

public class SendFeedbackDBTask extends AsyncTask<Void, Void, Void> {

	public enum FeedbackResult {
		SUCCESS, INPUT_ERROR, HASH_ERROR, CONNECTION_ERROR, ANSWER_ERROR
	}

	public interface FeedbackSendCallback {
		void onResult(FeedbackResult result);
	}

	/**
	 * Only this many leading characters are hashed: for the 11-character "Great app!!" only "Great
	 * app!" is used, and shorter text is hashed whole.
	 */
	private static final int HASH_FEEDBACK_PREFIX_LENGTH = 10;
	private static final String ANSWER_OK = "OK";
	private String appName;
	private FeedbackResult result;
	private FeedbackSendCallback callback;
	private Context context;
	private String feedback;

	public SendFeedbackDBTask(Context context, String appName, String feedback, FeedbackSendCallback callback) {
		super();
		this.context = context;
		this.appName = appName;
		this.feedback = feedback;
		this.callback = callback;
	}

	private String sendFeedback(String feedback, String hash) {
		String result = null;

		try {
			// Only the feedback is URL-encoded as UTF-8; appName and hash go into the query as
			// they are. An IOException yields null, which doInBackground reports as
			// CONNECTION_ERROR.
			result = NetHelper.connectForAnswer(String.format("http://feedback-server.example/feedbackApp/index.php?n=%s&feedback=%s&h=%s", appName, URLEncoder.encode(feedback, "UTF-8"), hash));
		} catch (IOException e) {
			result = null;
		}

		return result;
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (feedback == null || feedback.length() == 0) {
			result = FeedbackResult.INPUT_ERROR;
			return null;
		}
		String beginning = feedback.substring(0, Math.min(HASH_FEEDBACK_PREFIX_LENGTH, feedback.length()));
		String hash = HashHelper.calculateMD5("FEEDBACK_SALT_PLACEHOLDER_1" + beginning + "FEEDBACK_SALT_PLACEHOLDER_2" + appName + "FEEDBACK_SALT_PLACEHOLDER_3");

		if (hash == null) {
			result = FeedbackResult.HASH_ERROR;
			return null;
		}

		String answer = sendFeedback(feedback, hash);

		if (answer == null) {
			result = FeedbackResult.CONNECTION_ERROR;
			return null;
		}

		// The reply is compared ignoring case, so "ok" also succeeds; any other reply gives
		// ANSWER_ERROR.
		result = ANSWER_OK.equalsIgnoreCase(answer) ? FeedbackResult.SUCCESS : FeedbackResult.ANSWER_ERROR;

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		// With no callback, the result is discarded and both references are kept.
		if (callback != null) {
			callback.onResult(this.result);
			this.callback = null;
			this.context = null;
		}
	}

}
