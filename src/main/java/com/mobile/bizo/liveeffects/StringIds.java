package com.mobile.bizo.liveeffects;

/**
 * String resources of the share-after-scan path.
 */
public final class StringIds {
	private StringIds() {
	}

	public static final int shareText = R.string.share_text;
	public static final int noShareAppMessage = R.string.no_share_app_message;
}
