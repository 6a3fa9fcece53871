/*
 * Settings screen shown as a preference list. onAttach requires the host activity to implement
 * SettingsCallback. onCreateView loads the preference XML if it is not yet present, attaches click
 * listeners, and removes entries from the GDPR category when they should not appear. The
 * remove-ads entry's title, summary and handler depend on the stored full-version flag and are
 * refreshed by refreshRemoveAdsPreference. Static helpers read and write the personalized-ads flag
 * in the default shared preferences.
 */
package com.mobile.bizo.liveeffects;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mobile.bizo.common.AppLibraryActivity;

public class SettingsFragment extends PreferenceListFragment {
    SettingsCallback listener;

    /**
     * Defaults to true when the flag has never been stored.
     */
    public static boolean isPersonalizedAdsEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(getPersonalizedAdsKey(context), true);
    }

    protected static String getPersonalizedAdsKey(Context context) {
        return context.getString(R.string.personalized_ads_pref_key);
    }

    protected static String getGdprCategoryKey(Context context) { return context.getString(R.string.gdpr_category_pref_key); }

    protected static String getShowPhotosKey(Context context) { return context.getString(R.string.buy_pref_key); }

    protected static String getPrivacyPolicyKey(Context context) { return context.getString(R.string.feedback_pref_key); }

    protected static String getFirstRunKey(Context context) { return context.getString(R.string.first_run_pref_key); }

    protected static String getRemoveAdsKey(Context context) { return context.getString(R.string.remove_ads_pref_key); }

    protected static String getMainKey(Context context) { return context.getString(R.string.main_pref_key); }

    protected boolean shouldShowPhotosOption() {
        return false;
    }

    protected boolean shouldShowPrivacyPolicy() {
        return true;
    }

    public static void setPersonalizedAdsEnabled(Context context, boolean enabled) {
        // commit writes synchronously, and its success result is not checked.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(getPersonalizedAdsKey(context), enabled).commit();

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host that does not implement SettingsCallback fails at attach time with a
            // ClassCastException naming that host.
            listener = (SettingsCallback) activity;
        } catch(ClassCastException ex) {
            throw new ClassCastException(activity.toString() + " must implement OnSettingsChosenCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = super.onCreateView(inflater, container, state);
        // Load the preferences only if they are not present yet
        if(findPreferenceByKey(getFirstRunKey(getContext())) == null) {
            loadPreferences(R.xml.preferences);
        }
        // The remove-ads entry must exist once preferences are loaded, because
        // refreshRemoveAdsPreference uses it without a null check.
        refreshRemoveAdsPreference();
        Preference privacyPolicyPreference = findPreferenceByKey(getPrivacyPolicyKey(getActivity()));
        if(privacyPolicyPreference != null) {
            privacyPolicyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
            if (!shouldShowPrivacyPolicy()) {
                // The category is assumed present whenever the privacy policy entry is hidden.
                PreferenceCategory category = (PreferenceCategory)findPreferenceByKey(getGdprCategoryKey(getActivity()));
                category.removePreference(privacyPolicyPreference);
            }
        }
        CheckBoxPreference adsButton = (CheckBoxPreference)findPreferenceByKey(getPersonalizedAdsKey(getActivity()));
        if(adsButton != null) {
            // The checkbox shows the acceptance state from AppLibraryActivity. The entry is
            // dropped from the GDPR category when GDPR does not apply, which requires that
            // category to exist.
            adsButton.setChecked(AppLibraryActivity.isPersonalizedAdsAccepted(getActivity()));
            adsButton.setOnPreferenceClickListener(new AdsPreferenceClickListener(this));
            if (!AppLibraryActivity.isGDPRRequired(getActivity())) {
                PreferenceCategory category = (PreferenceCategory)findPreferenceByKey(getGdprCategoryKey(getActivity()));
                category.removePreference(adsButton);
            }
        }
        // The show-photos entry must exist, since it is used without a null check. Because
        // shouldShowPhotosOption returns false here, the entry is removed unless a subclass
        // returns true.
        Preference showPhotosPreference = findPreferenceByKey(getShowPhotosKey(getActivity()));
        showPhotosPreference.setOnPreferenceClickListener(new ShowPhotosClickListener(this));
        if (!shouldShowPhotosOption()) {
            PreferenceCategory category = (PreferenceCategory)findPreferenceByKey(getGdprCategoryKey(getActivity()));
            category.removePreference(showPhotosPreference);
        }
        return view;
    }

    /**
     * Chooses title and summary from FullVersionStore and hands the same flag to a new
     * PreferenceClickHandler. The flag is captured at call time, so this must run again after the
     * full version is unlocked for the entry to update.
     */
    public void refreshRemoveAdsPreference(){

        Preference removeAdsPreference = findPreferenceByKey(getRemoveAdsKey(getActivity()));
        boolean fullVersion = FullVersionStore.isFullVersion(getActivity());
        removeAdsPreference.setTitle(fullVersion ? R.string.remove_ads_full_title : R.string.remove_ads_title);
        removeAdsPreference.setSummary(fullVersion ? R.string.remove_ads_full_summary : R.string.remove_ads_summary);
        removeAdsPreference.setOnPreferenceClickListener(new PreferenceClickHandler(this, fullVersion));
    }
}
