/*
 * Supplies this app's own values to the LiveEffectsApp base: key and id strings, ad unit ids, app
 * name and key, crash-report setup and the help text.
 */
package com.mobile.bizo.oldfacecamera;

import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.liveeffects.LiveEffectsApp;

import org.acra.config.CoreConfigurationBuilder;

public class OldFaceApp extends LiveEffectsApp {
	@Override
	public String getPlaceholder() {
		return "YOUR_LICENSE_PUBLIC_KEY";
	}

	@Override
	public String getPromoText() {
		return "YOUR_APP_ID";
	}

	@Override
	protected CoreConfigurationBuilder configureACRA() {
		// Sends ACRA reports to the acra-oldfacecamera form using a login and password, and adds
		// the loggerPreferences shared preferences to each report.
		CoreConfigurationBuilder builder = configureACRAlyzer(AppLibraryApp.getACRAlyzerFormUri("acra-oldfacecamera"), "YOUR_ACRA_LOGIN", "YOUR_ACRA_PASSWORD");

		builder.setAdditionalSharedPreferences("loggerPreferences");

		return builder;
	}

	@Override
	public String getHelpText() {
		return getString(R.string.pro_version_buy_message);
	}

	@Override
	public void onCreate() {
		// Set before super.onCreate so that only error-level logs pass during the base
		// initialization too.
		Log.setMinLevel(android.util.Log.ERROR);

		super.onCreate();
	}

	@Override
	public String getBannerAdUnitId() {
		return "YOUR_BANNER_AD_UNIT_ID";
	}

	@Override
	public String getInterstitialAdUnitId() {
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	public String getRewardedAdUnitId() {
		return "YOUR_REWARDED_AD_UNIT_ID";
	}

	@Override
	public String getAppName() {
		return "OldFaceCamera";
	}

    @Override
    public String getAppKey() {
        return "oldfacecamera";
    }
}
