/*
 * Application class that sets up a preferences-backed logger and the Audience Network ads SDK at
 * startup. It also supplies the fixed identifiers, keys and texts that other components read for
 * ads, purchases, crash reports and help.
 */
package com.mobile.bizo.liveeffects;

import com.facebook.ads.AudienceNetworkAds;
import com.mobile.bizo.ads.AdManager;
import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.Log;
import com.mobile.bizo.common.LoggerSP;

import org.acra.config.CoreConfigurationBuilder;

public class LiveEffectsApp extends AppLibraryApp {
	protected static final String LOGGER_PREFS_NAME = "loggerPreferences";
	protected LoggerSP logger;
	protected AdManager adManager;
	protected ConfigDataManager configManager;

	@Override
	protected CoreConfigurationBuilder configureACRA() {
		// Attaches the preferences named for the logger to ACRA crash reports, so logged lines
		// travel with each report.
		return configureACRAFormUri().setAdditionalSharedPreferences(LOGGER_PREFS_NAME);
	}

	public String getAppName() {
		return getString(getApplicationInfo().labelRes);
	}

	public LoggerSP getLogger() {
		return logger;
	}

	public String getHelpText() {
		return getString(R.string.help_text);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Created before anything logs; getLogger returns null until this runs.
		logger = new LoggerSP(this.getApplicationContext(), LOGGER_PREFS_NAME, 200);
		logger.log("LiveEffectsApp onCreate");
		// Catching Throwable keeps an ad SDK failure, including errors, from stopping app startup;
		// the failure is only logged.
		try {
			AudienceNetworkAds.initialize(getApplicationContext());
		} catch (Throwable e) {
			Log.e("LiveEffectsApp", "Failed to initialize Audience Network Ads", e);
		}
	}

	public String getPromoText() {
		return null;
	}

	public String getProductId() {
		return "FULLVERSION";
	}

	public String getPlaceholder() {
		return "zmienic";
	}

	public String getProVersionKey() {
		return "pro_version";
	}

	public String getBannerAdUnitId() {
		return "YOUR_BANNER_AD_UNIT_ID";
	}

	public String getAppKey() {
		return "liveeffects";
	}

	@Override
	public String getPrivacyPolicyUrl() {
		return "http://app-maker.example/privacy-policy.html";
	}

	public String getInterstitialAdUnitId() {
		return "YOUR_INTERSTITIAL_AD_UNIT_ID";
	}

	@Override
	protected boolean isAppAdButtonEnabled() {
		return true;
	}

	public String getRewardedAdUnitId() {
		return "YOUR_REWARDED_AD_UNIT_ID";
	}

	public String getAdAppId() {
		return "YOUR_AD_APP_ID";
	}

	/**
	 * Unity game id, or null when the app shows no Unity ads.
	 */
	public String getUnityGameId() {
		return null;
	}

	/**
	 * The item bought to get the full version.
	 */
	public String getFullVersionItem() {
		// Same value as getProVersionKey, so overriding that also changes this.
		return getProVersionKey();
	}

	/**
	 * The app name under which a key unlocks the full version.
	 */
	public String getUnlockItem() {
		// Same value as getAppKey, so overriding that also changes this.
		return getAppKey();
	}
}
