/*
 * Copies the current personalized-ads setting from SettingsFragment into AppLibraryActivity when
 * the preference is clicked; returning true marks the click as handled.
 */
package com.mobile.bizo.liveeffects;

import android.preference.Preference;

import com.mobile.bizo.common.AppLibraryActivity;

class AdsPreferenceClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment owner;

    AdsPreferenceClickListener(SettingsFragment caller) {
        this.owner = caller;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        boolean enabled = SettingsFragment.isPersonalizedAdsEnabled(owner.getActivity());
        AppLibraryActivity.setPersonalizedAdsAccepted(owner.getActivity(), enabled);
        return true;
    }
}
