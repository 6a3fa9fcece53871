/*
 * Sets up the app process: it installs MultiDex and, when enabled, initializes ACRA crash
 * reporting and records the installer package name in default shared preferences before onCreate
 * runs. On start it forces AsyncTask to load, cancels every FirebaseJobDispatcher job, and
 * schedules the ad-button and promotion content checks when those features are enabled. Subclasses
 * turn features on by overriding the protected hooks for enable flags, config addresses, content
 * ids and notification data. The two ConfigDataManager instances are built lazily by synchronized
 * getters and cached in fields, and both read their addresses only at that first build.
 */
package com.mobile.bizo.common;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import app.resources.ResIdsTertiary;
import app.resources.StringIds;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.mobile.bizo.adbutton.AppAdButtonContentHelper;
import com.mobile.bizo.adbutton.AdButtonAd;
import com.mobile.bizo.adbutton.MarketAdButtonAd;
import com.mobile.bizo.ads.AdsWindowActivity;
import com.mobile.bizo.content.ContentHelper;
import com.mobile.bizo.moreapps.MoreAppsActivity;
import com.mobile.bizo.promotion.PromotionContentHelper;
import com.mobile.bizo.promotion.Promotion;
import com.mobile.bizo.promotion.PromotionNotificationData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.acra.ACRA;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.HttpSenderConfigurationBuilder;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

/**
 * Application class with library boilerplate (setting up ACRA, checking ads etc.).
 */
public class AppLibraryApp extends Application {
	/**
	 * Read once when the class loads, falling back to the default when the system property is
	 * unset; the ACRA and ad-button URLs below are built from these values.
	 */
	public static String HOMECLOUD_IP = System.getProperty("homecloud.ip", "203.0.113.10");
	public static String MINTHOST_IP = System.getProperty("minthost.ip", "203.0.113.20");
	
	/**
	 * Null until the matching synchronized getter first runs; after that the same instance is
	 * returned every time.
	 */
	protected ConfigDataManager promotionManager;
	protected ConfigDataManager appAdButtonManager;
	
	/**
	 * Loads AsyncTask on the thread running onCreate, before other code uses it; any Throwable is
	 * ignored so startup always continues.
	 */
	private void asyncTaskNoClassDefFoundWorkaround() {
		try {
			Class.forName("android.os.AsyncTask");
		} catch (Throwable ignored) {}
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Must come before any class from a secondary dex file is used, including the ACRA classes
		// loaded just below.
		MultiDex.install(this);
		// ACRA is set up here, before onCreate, so that crashes during onCreate can be reported
		// too.
		if (isACRAEenabled()) {
			initACRA();
			// The installer name can be null, for example for sideloaded installs, so it is stored
			// as "unknown"; apply writes the value asynchronously.
			String installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
			if (installerPackageName == null) {
				installerPackageName = "unknown";
			}
			PreferenceManager.getDefaultSharedPreferences(this).edit().putString("InstallerPackageName", installerPackageName).apply();
		}
	}
	
	/**
	 * Every failure, including errors from missing classes, is logged instead of thrown so startup
	 * is never interrupted.
	 */
	protected void cancelFirebaseJobDispatcherJobs() {
		try {
			GooglePlayDriver driver = new GooglePlayDriver(this);
			FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(driver);
			int result = dispatcher.cancelAll();
			Log.i("AppLibraryApp", "FJD cancelAll result=" + result);
		} catch (Throwable e) {
			Log.e("AppLibraryApp", "FJD cancelAll exception", e);
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		asyncTaskNoClassDefFoundWorkaround();
		cancelFirebaseJobDispatcherJobs();
		if (isAppAdButtonEnabled()) {
			checkForAppButtonAds();
		}
		if (isPromotionCheckingEnabled()) {
			checkForPromotion();
		}
	}
	
	protected boolean isACRAEenabled() {
		return true;
	}
	
	protected boolean isAppAdButtonEnabled() {
		return false;
	}
	
	/**
	 * Off by default; subclasses return true to allow promotion notifications.
	 */
	public boolean canShowPromotionNotification() {
		return false;
	}
	
	protected String getAcraFormUri() {
		return "https://collector.tracepot.com/YOUR_TRACEPOT_ID";
	}
	
	/**
	 * Locale.US keeps the formatting the same on every device; for example, projectName "demo"
	 * gives a path that begins "/demo/_design/acra-storage".
	 */
	public static String getACRAlyzerFormUri(String projectName) {
		return String.format(Locale.US, "http://%s:5984/%s/_design/acra-storage/_update/report", AppLibraryApp.MINTHOST_IP, projectName);
	}
	
	protected void initACRA() {
		ACRA.init(this, configureACRA());
	}
	
	/**
	 * Hook that builds the ACRA configuration; subclasses can return configureACRAlyzer(...) to
	 * switch senders.
	 */
	protected CoreConfigurationBuilder configureACRA() {
		return configureACRAFormUri();
	}
	
	/**
	 * Sends reports as JSON by POST to getAcraFormUri().
	 */
	protected CoreConfigurationBuilder configureACRAFormUri() {
		CoreConfigurationBuilder builder = new CoreConfigurationBuilder(this)
		.setReportFormat(StringFormat.JSON);
		HttpSenderConfigurationBuilder httpPluginBuilder = builder.getPluginConfigurationBuilder(HttpSenderConfigurationBuilder.class);
		httpPluginBuilder
		.setUri(getAcraFormUri())
		.setHttpMethod(HttpSender.Method.POST)
		.setEnabled(true);
		return builder;
	}

	/**
	 * Sends JSON reports by PUT to the given URI with HTTP basic authentication.
	 */
	protected CoreConfigurationBuilder configureACRAlyzer(String acralyzerUri, String acralyzerUsername, String acralyzerPassword) {
		CoreConfigurationBuilder builder = new CoreConfigurationBuilder(this)
		.setReportFormat(StringFormat.JSON);
		HttpSenderConfigurationBuilder httpPluginBuilder = builder.getPluginConfigurationBuilder(HttpSenderConfigurationBuilder.class);
		httpPluginBuilder.setUri(acralyzerUri)
		.setHttpMethod(HttpSender.Method.PUT)
		.setBasicAuthLogin(acralyzerUsername)
		.setBasicAuthPassword(acralyzerPassword)
		.setEnabled(true);
		return builder;
	}
	
	public String[] getAdsConfigAddresses() {
		return AdsWindowActivity.DEFAULT_CONFIG_ADDRESSES;
	}
	
	public String[] getMoreAppsConfigAddresses() {
		return MoreAppsActivity.DEFAULT_CONFIG_ADDRESSES;
	}
	
	public String getPrivacyPolicyUrl() {
		return "http://appmaker.example/privacy-policy.html";
	}

	protected int getPromotionContentId() {
		return 20;
	}

	public PromotionNotificationData getPromotionNotificationData() {
		return null;
	}

	protected String[] getPromotionConfigAddresses() {
		return new String[0];
	}
	
	/**
	 * Requires both at least one config address and non-null notification data; with the defaults
	 * (no addresses) this is false.
	 */
	protected boolean isPromotionCheckingEnabled() {
		if(getPromotionConfigAddresses().length == 0) {
			return false;
		}
		PromotionNotificationData notificationData = getPromotionNotificationData();
		return notificationData != null;
	}

	/**
	 * Returns a new helper on each call, or null when promotion checking is disabled, so callers
	 * must check for null.
	 */
	public PromotionContentHelper getPromotionContentHelper() {
		if(!isPromotionCheckingEnabled()) {
			return null;
		}
		return new PromotionContentHelper(getPromotionContentId());
	}
	
	public Promotion getPromotionData() {
		PromotionContentHelper promotionHelper = getPromotionContentHelper();
		return promotionHelper != null ? promotionHelper.loadPromotion(this) : null;
	}
	
	public void checkForPromotion() {
		PromotionContentHelper promotionHelper = getPromotionContentHelper();
		if (promotionHelper != null) {
			promotionHelper.scheduleSoon(this, true);
		}
	}

	/**
	 * Synchronized so that concurrent first calls create only one manager; it uses the application
	 * context so no Activity is kept alive.
	 */
	public synchronized ConfigDataManager getPromotionManager() {
		if (promotionManager == null) {
			promotionManager = new ConfigDataManager(getApplicationContext(), getPromotionConfigAddresses(), "promotion");
		}

		return promotionManager;
	}

	protected int getAppAdButtonContentId() {
		return 10;
	}

	protected String[] getAppAdButtonConfigListsAddresses() {
		return new String[]{"http://" + AppLibraryApp.HOMECLOUD_IP + "/zmasowany/more_apps/tattooAppAdButtonConfigList.txt"};
	}

	protected String[] getAppAdButtonDefaultConfigAddresses() {
		return new String[]{"http://" + AppLibraryApp.HOMECLOUD_IP + "/zmasowany/more_apps/tattooAppAdButton.txt"};
	}

	/**
	 * Returns a new helper on each call; subclasses may override it to return null, and the
	 * callers below allow for that.
	 */
	public AppAdButtonContentHelper getAppAdButtonContentHelper() {
		return new AppAdButtonContentHelper(getAppAdButtonContentId());
	}

	/**
	 * Creates the directory if it is missing; the result of mkdirs is not checked, so a directory
	 * that already exists is fine.
	 */
	protected File getAppAdButtonGfxDir() {
		File dir = new File(getFilesDir(), "appAdButton");
		dir.mkdirs();
		return dir;
	}

	public void checkForAppButtonAds() {
		ContentHelper helper = getAppAdButtonContentHelper();
		if(helper != null) {
			helper.scheduleSoon(this, true);
		}
	}

	/**
	 * Built-in fallback list used by getRandomAppAdButtonData when no downloaded ads are
	 * available.
	 */
	protected List getAdButtonDefaultAds() {
		List<AdButtonAd> defaultAds = new ArrayList<AdButtonAd>();
		defaultAds.add(new MarketAdButtonAd(1024, AppData.Type.MARKET, "market://details?id=com.mobile.bizo.videofilters",
				ResIdsTertiary.videofilters_ad, StringIds.videofilters_ad, "com.mobile.bizo.videofilters"));
		defaultAds.add(new MarketAdButtonAd(1025, AppData.Type.MARKET, "market://details?id=com.mobile.bizo.reverse",
				ResIdsTertiary.reverse_ad, StringIds.reverse_ad, "com.mobile.bizo.reverse"));
		return defaultAds;
	}

	/**
	 * Same lazy, synchronized pattern as getPromotionManager, but also registers an "icon"
	 * download configuration that saves files into getAppAdButtonGfxDir().
	 */
	public synchronized ConfigDataManager getAppAdButtonManager() {
		if (appAdButtonManager == null) {
			ConfigDataManager.ConfigListsAddresses addresses = new ConfigDataManager.ConfigListsAddresses(getAppAdButtonConfigListsAddresses(), getAppAdButtonDefaultConfigAddresses());
			appAdButtonManager = new ConfigDataManager(getApplicationContext(), addresses, "appAdButton");
			appAdButtonManager.getAdditionalDownloadConfigurations().add(new ConfigDataManager.AdditionalDataDownloadConfiguration("icon", getAppAdButtonGfxDir(), true));
		}

		return appAdButtonManager;
	}

	/**
	 * Tries the downloaded ads first, then the defaults, and returns the first ad whose package
	 * differs from this app; for example, running as com.mobile.bizo.videofilters with only the
	 * defaults gives the reverse ad. Returns null if the lists are empty or every ad is for this
	 * app.
	 */
	public AdButtonAd getRandomAppAdButtonData() {
		AppAdButtonContentHelper buttonHelper = getAppAdButtonContentHelper();
		if(buttonHelper != null) {
			List<AdButtonAd> ads = buttonHelper.loadAds(this);
			if(ads == null || ads.isEmpty()) {
				ads = getAdButtonDefaultAds();
			}
			if(ads == null || ads.isEmpty()) {
				return null;
			}
			for(AdButtonAd ad : ads) {
				// dont show app ads button for current app
				if(getApplicationInfo().packageName.equals(ad.getPackageName()))
					continue;
				return ad;
			}
		}
		return null;
	}
}
