/*
 * Preference click listener that calls onRemoveAdsSelected on the owning fragment's listener only
 * when built with enabled false, and always reports the click as handled.
 */
package com.mobile.bizo.liveeffects;

import android.preference.Preference;

class PreferenceClickHandler implements Preference.OnPreferenceClickListener {
    final SettingsFragment owner;
    final boolean enabled;
    
    PreferenceClickHandler(SettingsFragment fragment, boolean enabled) {
        super();
        owner = fragment;
        this.enabled = enabled;
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (!enabled) {
            owner.listener.onRemoveAdsSelected(owner);
        }
        return true;
    }
}
