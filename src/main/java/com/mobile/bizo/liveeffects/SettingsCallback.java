package com.mobile.bizo.liveeffects;

/**
 * The activity hosting SettingsFragment must implement this. onAttach casts it and fails
 * otherwise.
 */
public interface SettingsCallback {
    void onSettingsFirst(SettingsFragment fragment);
    void onSettingsSecond(SettingsFragment fragment);
    void onSettingsThird(SettingsFragment fragment);
}
