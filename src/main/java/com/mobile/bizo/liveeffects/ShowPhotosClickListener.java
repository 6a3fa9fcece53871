/*
 * Forwards a show-photos preference click to the owning fragment's listener, passing the fragment,
 * and returns true to mark the click as handled.
 */
package com.mobile.bizo.liveeffects;

import android.preference.Preference;

class ShowPhotosClickListener implements Preference.OnPreferenceClickListener {

    final SettingsFragment owner;

    ShowPhotosClickListener(SettingsFragment caller) {
        this.owner = caller;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        owner.listener.onShowPhotosSelected(owner);
        return true;
    }
}
