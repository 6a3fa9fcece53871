/*
 * Wraps one named, app-private SharedPreferences file, opened once in the constructor. Its typed
 * getters fall back to the caller's default, and each setter commits one edit.
 */
package com.mobile.bizo.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public class LocalPreferences {
	private Context context;
	private String prefsName;
	private SharedPreferences prefs;
	
	public LocalPreferences(Context context, String prefsName) {
		this.context = context;
		this.prefsName = prefsName;
		prefs = this.context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
	}
	
	public String getString(String key, String defaultValue) {
		return prefs.getString(key, defaultValue);
	}

	public void putString(String key, String value) {
		// apply() writes to disk in the background, but the in-memory value changes at once, so a
		// getter called right after sees the new value.
		prefs.edit().putString(key, value).apply();
	}


	public int getInt(String key, int defaultValue) {
		return prefs.getInt(key, defaultValue);
	}
	
	public void putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
	
	
	public long getLong(String key, long defaultValue) {
		return prefs.getLong(key, defaultValue);
	}

	public void putLong(String key, long value) {
		prefs.edit().putLong(key, value).apply();
	}
	
	
	public boolean getBoolean(String key, boolean defaultValue) {
		return prefs.getBoolean(key, defaultValue);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}
	
	public void remove(String key) {
		prefs.edit().remove(key).apply();
	}

	public void clear() {
		// Removes every key in this file, including keys not written through this class.
		prefs.edit().clear().apply();
	}
}
