/*
 * Keeps the full-version flag as an int in private shared preferences; only the exact
 * FULL_VERSION_VALUE reads as full, so a missing key (default 0) or any other number reads as not
 * full.
 */
package com.mobile.bizo.liveeffects;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Simple store for "full version" flag
 */
public class FullVersionStore {
	private static final String PREFS_NAME = "UsagePreferences";
	private static final String FULL_VERSION_KEY = "fullVersion";
	private static final int FULL_VERSION_VALUE = 575431456;

	private static SharedPreferences getPrefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean isFullVersion(Context context) {
		return getPrefs(context).getInt(FULL_VERSION_KEY, 0) == FULL_VERSION_VALUE;
	}

	public static void setFullVersion(Context context, boolean isFull) {
		// Clearing the flag stores 0 rather than removing the key.
		getPrefs(context).edit().putInt(FULL_VERSION_KEY, isFull ? FULL_VERSION_VALUE : 0).commit();
	}
}
