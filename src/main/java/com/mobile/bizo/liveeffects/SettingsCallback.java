/*
 * Implemented by the host activity to handle three SettingsFragment selections.
 */
package com.mobile.bizo.liveeffects;

public interface SettingsCallback {
    void onShowPhotosSelected(SettingsFragment fragment);
    void onRemoveAdsSelected(SettingsFragment fragment);
    void onPrivacyPolicySelected(SettingsFragment fragment);
}
