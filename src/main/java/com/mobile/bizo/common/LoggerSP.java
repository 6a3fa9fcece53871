package com.mobile.bizo.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A rolling log of the last maxLines lines, kept in the named SharedPreferences so that crash
 * reports can attach it. Line n is stored under the key "n mod maxLines".
 */
public class LoggerSP {
    private static final String NEXT_INDEX_KEY = "nextIndex";

    private final SharedPreferences preferences;
    private final int maxLines;

    public LoggerSP(Context context, String preferencesName, int maxLines) {
        this.preferences = context.getSharedPreferences(preferencesName, 0);
        this.maxLines = maxLines;
    }

    public synchronized void log(String message) {
        int index = preferences.getInt(NEXT_INDEX_KEY, 0);
        preferences.edit()
                .putString(String.valueOf(index % maxLines), System.currentTimeMillis() + " " + message)
                .putInt(NEXT_INDEX_KEY, index + 1)
                .apply();
    }
}
