/*
 * Shows a screen of tappable app banners, and each banner opens its link through an ACTION_VIEW
 * intent. onCreate gets banner data built from a single shared ConfigDataManager.
 * createMoreAppsDataManager creates that manager lazily, and the static download methods use the
 * same instance. When that data is null or empty, the screen falls back to three built-in entries.
 * Each banner sits in its own horizontal row with a weight sum of 100, so the image takes a set
 * percentage of the width depending on orientation. The static helpers are package-visible or
 * public, so MoreAppsFragment builds the same lists.
 */
package com.mobile.bizo.moreapps;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import app.resources.ResIdsTertiary;
import library.shared.res.ids.MoreAppsViewIds;
import app.resources.LayoutIds;

import com.mobile.bizo.common.AppData;
import com.mobile.bizo.common.AppData.Type;
import com.mobile.bizo.common.AppLibraryApp;
import com.mobile.bizo.common.ConfigDataManager;
import com.mobile.bizo.common.DefaultAppData;
import com.mobile.bizo.widget.TextFitTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MoreAppsActivity extends Activity {

	public static final String MORE_APPS_TITLE_KEY = "more_apps_title_key";

	public static final String DEFAULT_MORE_APPS_TITLE = "More apps";

	/**
	 * Used when the Application isn't an AppLibraryApp, and by the Context-only path behind
	 * downloadData.
	 */
	public static final String[] DEFAULT_CONFIG_ADDRESSES = { "http://" + AppLibraryApp.HOMECLOUD_IP + "/zmasowany/more_apps/config.txt", "http://" + AppLibraryApp.HOMECLOUD_IP + "/zmasowany/more_apps/config.txt" };

	/**
	 * Preferences file name handed to the ConfigDataManager when the shared instance is created.
	 */
	protected static final String MORE_APPS_PREFERENCES_NAME = "more_apps_preferences_2";

	/**
	 * Subdirectory of the app's files directory that receives downloaded banner files.
	 */
	private static final String MORE_APPS_BANNERS_DIRECTORY_NAME = "more_apps";

	/**
	 * Share of the row width, out of the row's weight sum of 100, given to each banner image.
	 */
	private static final int PORTRAIT_PERCENTAGE_WIDTH = 80;

	private static final int LANDSCAPE_PERCENTAGE_WIDTH = 50;

	/**
	 * Created lazily, then reused by every later call in the process; whichever call creates it
	 * fixes its config addresses.
	 */
	protected static ConfigDataManager moreAppsDataManager;

	protected TextFitTextView titleTextView;
	protected LinearLayout mainLayout;
	protected LinearLayout bannersLayout;

	/**
	 * Takes the addresses from AppLibraryApp when the application is one, otherwise the defaults.
	 */
	private static ConfigDataManager createMoreAppsDataManager(Application app) {
		String[] moreAppsConfigAddresses = null;
		if (app instanceof AppLibraryApp) {
			moreAppsConfigAddresses = ((AppLibraryApp) app).getMoreAppsConfigAddresses();
		} else {
			moreAppsConfigAddresses = DEFAULT_CONFIG_ADDRESSES;
		}
		return createMoreAppsDataManager(app.getApplicationContext(), moreAppsConfigAddresses);
	}

	/**
	 * Goes through the Context overload, which uses DEFAULT_CONFIG_ADDRESSES whenever it is the
	 * call that creates the shared manager; no listener is passed.
	 */
	@Deprecated
	public static void downloadData(Context context) {
		downloadMoreAppsAsync(createMoreAppsDataManager(context), null);
	}

	/**
	 * Call this method to initiate more apps configuration download.
	 */
	public static boolean downloadMoreAppsAsync(Application app, ConfigDataManager.ConfigDataListener listener) {
		return downloadMoreAppsAsync(createMoreAppsDataManager(app), listener);
	}

	/**
	 * Checks first that some activity resolves the intent; when none does, the tap does nothing
	 * instead of startActivity throwing ActivityNotFoundException.
	 */
	final void showPage(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		if (getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
			startActivity(intent);
		}
	}

	protected List createDefaultMoreAppsData() {
		return createDefaultMoreAppsData(this);
	}

	/**
	 * Builds AppData from the shared manager's data, with this app's package as the filter set;
	 * onCreate treats a null or empty result as no downloaded data.
	 */
	protected List createDownloadedMoreAppsData() {
		return AppData.fromConfigDataManager(createMoreAppsDataManager(getApplication()), createMoreAppsFilterPackages());
	}

	protected Set createMoreAppsFilterPackages() {
		return createMoreAppsFilterPackages(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.more_apps);

		mainLayout = (LinearLayout) findViewById(MoreAppsViewIds.more_apps_main_layout);

		String title = null;
		Bundle extras = getIntent().getExtras();
		if (extras != null)
			title = extras.getString(MORE_APPS_TITLE_KEY);
		if (title == null)
			title = DEFAULT_MORE_APPS_TITLE;

		titleTextView = (TextFitTextView) findViewById(MoreAppsViewIds.more_apps_title);
		titleTextView.setText(title);

		bannersLayout = (LinearLayout) findViewById(MoreAppsViewIds.more_apps_banners_layout);

		List downloadedAppsData = createDownloadedMoreAppsData();
		// Both null and an empty list select the three built-in entries.
		List appsData = (downloadedAppsData == null || downloadedAppsData.isEmpty()) ? createDefaultMoreAppsData() : downloadedAppsData;

		// Example: in portrait the image gets weight 80 of 100, so in a 1000 px wide row it is
		// laid out 800 px wide; in landscape it gets 500 px.
		int percentageWidth = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) ? LANDSCAPE_PERCENTAGE_WIDTH : PORTRAIT_PERCENTAGE_WIDTH;

		for (final AppData appData : (List<AppData>) appsData) {
			LinearLayout linearLayout = new LinearLayout(this);
			bannersLayout.addView(linearLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			linearLayout.setGravity(Gravity.CENTER);
			linearLayout.setWeightSum(100);

			StrechableImageView imageView = new StrechableImageView(this);
			linearLayout.addView(imageView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, percentageWidth));
			imageView.setImageDrawable(appData.getBannerDrawable(getApplicationContext()));
			// appData is final per iteration, so each listener opens its own banner's link.
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showPage(appData.getLink());
				}
			});
		}
	}

	/**
	 * Entries get ids 0 to 2, market links and banner drawables taken from resources.
	 */
	static List createDefaultMoreAppsData(Activity activity) {
		List appsData = new ArrayList();

		appsData.add(new DefaultAppData(0, "", Type.MARKET, "market://details?id=com.karamba.labs.et", ResIdsTertiary.more_apps_banner_1));

		appsData.add(new DefaultAppData(1, "", Type.MARKET, "market://details?id=bizo.eye.colorBooth", ResIdsTertiary.more_apps_banner_2));

		appsData.add(new DefaultAppData(2, "", Type.MARKET, "market://details?id=com.mobile.bizo.coloreffect", ResIdsTertiary.more_apps_banner_3));

		return appsData;
	}

	public static List createDownloadedMoreAppsData(Activity activity) {
		return AppData.fromConfigDataManager(createMoreAppsDataManager(activity.getApplication()), createMoreAppsFilterPackages(activity));
	}

	static Set createMoreAppsFilterPackages(Activity activity) {
		Set packages = new HashSet();
		packages.add(activity.getPackageName());
		return packages;
	}

	private static ConfigDataManager createMoreAppsDataManager(Context context) {
		return createMoreAppsDataManager(context, DEFAULT_CONFIG_ADDRESSES);
	}

	/**
	 * Returns true only when it started a download; if one is already running, it starts nothing,
	 * returns false and the listener is not passed on.
	 */
	private static boolean downloadMoreAppsAsync(ConfigDataManager dataManager, ConfigDataManager.ConfigDataListener listener) {
		if (!dataManager.isDownloadInProgress()) {
			dataManager.downloadConfigurationAsync(listener);
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The first call builds the manager and adds one extra download configuration labeled banner.
	 * That configuration saves files into the banners directory and persists their path under
	 * banner_filepath. Every later call returns the same instance and ignores its arguments.
	 */
	private static ConfigDataManager createMoreAppsDataManager(Context appContext, String[] configAddresses) {
		if (moreAppsDataManager == null) {
			moreAppsDataManager = new ConfigDataManager(appContext, configAddresses, MORE_APPS_PREFERENCES_NAME);
			File moreAppsBannersDirFile = new File(appContext.getFilesDir(), MORE_APPS_BANNERS_DIRECTORY_NAME);
			List downloadConfigurations = moreAppsDataManager.getAdditionalDownloadConfigurations();
			ConfigDataManager.AdditionalDataDownloadConfiguration config = new ConfigDataManager.AdditionalDataDownloadConfiguration("banner", moreAppsBannersDirFile, true) {
				@Override
				public String getDownloadFilePersistanceLabel() {
					return "banner_filepath";
				}
			};
			downloadConfigurations.add(config);
		}
		return moreAppsDataManager;
	}
}
